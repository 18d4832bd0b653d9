package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new StoreProvider on every get(). Package name, listeners, context, config and executor
 * are resolved now; sessionStore is passed on unresolved, so this get() never triggers the whole
 * build a SessionStore needs.
 */
public final class StoreProviderFactory implements common.Provider<StoreProvider> {
    public final common.Provider<String> packageName;
    public final common.Provider<SessionStore> sessionStore;
    public final common.Provider<ListenerRegistry> listeners;
    public final common.Provider<Context> context;
    public final common.Provider<Config> config;
    public final common.Provider<Executor> executor;

    @Override
    public StoreProvider get() {
        // Arguments are resolved from left to right; if one provider throws, the providers after
        // it are never called.
        return new StoreProvider(packageName.get(), sessionStore, listeners.get(), context.get(), config.get(), executor.get());
    }

    public StoreProviderFactory(common.Provider<String> packageName, common.Provider<SessionStore> sessionStore, common.Provider<ListenerRegistry> listeners, common.Provider<Context> context, common.Provider<Config> config, common.Provider<Executor> executor) {
        this.packageName = packageName;
        this.sessionStore = sessionStore;
        this.listeners = listeners;
        this.context = context;
        this.config = config;
        this.executor = executor;
    }
}
