/*
 * CachingProvider implements this, and lazy() returns such values unchanged.
 */
package common;

/** A value built on first get() and kept. */
public interface LazyValue<T> {
    T get();
}
