package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

public record StoreProviderFactory(common.Provider<String> packageName, common.Provider<SessionStore> sessionStore, common.Provider<ListenerRegistry> listeners, common.Provider<Context> context, common.Provider<Config> config, common.Provider<Executor> executor) implements common.Provider<StoreProvider> {
    @Override
    public StoreProvider get() {
        return new StoreProvider(packageName.get(), sessionStore, listeners.get(), context.get(), config.get(), executor.get());
    }
}
