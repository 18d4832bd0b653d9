/*
 * Provider for the SplitInstallSupervisor that chooses its implementation on each get. If
 * AppModule.localOverride returns null for the context, the split-install manager is used;
 * otherwise the store provider is used. Both candidates go through CachingProvider.lazy, and get
 * is called only on the one chosen.
 */
package app.download;

import android.content.Context;

import java.util.Objects;

public final class SplitManagerFactory implements common.Provider {
    public final common.Provider<Context> contextProvider;
    public final common.Provider<SplitInstallManager> managerProvider;
    public final common.Provider<StoreProvider> fallbackProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        common.LazyValue managerLazy = common.CachingProvider.lazy(this.managerProvider);
        common.LazyValue fallbackLazy = common.CachingProvider.lazy(this.fallbackProvider);
        // A null result throws NullPointerException with the given message.
        return Objects.requireNonNull((SplitInstallSupervisor) (AppModule.localOverride(context) == null ? managerLazy.get() : fallbackLazy.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SplitManagerFactory(common.Provider<Context> contextProvider, common.Provider<SplitInstallManager> managerProvider, common.Provider<StoreProvider> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
