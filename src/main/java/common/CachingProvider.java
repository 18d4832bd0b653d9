package common;

/** Builds its provider's value once; a get() reentered while building is a cycle and throws. */
public final class CachingProvider<T> implements Provider<T>, LazyValue<T> {
    private Provider<T> provider;
    private boolean building;
    private T value;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            if (building) {
                throw new IllegalStateException("cycle through " + provider);
            }
            building = true;
            try {
                value = provider.get();
                provider = null;
            } finally {
                building = false;
            }
        }
        return value;
    }

    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return provider instanceof LazyValue ? (LazyValue<T>) provider : new CachingProvider<>(provider);
    }
}
