/*
 * Calling get() before delegate is assigned throws NullPointerException.
 */
package common;

/** A placeholder; AppComponent sets its delegate once, later. */
public final class DelegatingProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
