/*
 * Implemented by lambdas and method references in the modules and factories.
 */
package common;

/** Supplies a T on each get(). */
public interface Provider<T> {
    T get();
}
