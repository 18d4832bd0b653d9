/*
 * Memoizes a Provider. The first get() calls the wrapped provider and drops it, and later calls
 * return the stored value, even when that value is null.
 */
package common;

/** Builds its provider's value once and keeps it. */
public final class CachingProvider<T> implements Provider<T>, LazyValue<T> {
    private Provider<T> provider;
    private T value;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }

    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return provider instanceof LazyValue ? (LazyValue<T>) provider : new CachingProvider<>(provider);
    }
}
