/*
 * A supervisor whose packs come from the device. It holds the package name, resolved listeners,
 * context, config and executor, and keeps the session store as a provider. Because of that
 * provider, building a StoreProvider never builds a SessionStore or the Repository a SessionStore
 * pulls in.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/** The supervisor with a local override: packs come from the device. */
public final class StoreProvider implements SplitInstallSupervisor {
    public final String packageName;
    public final common.Provider<SessionStore> sessionStore;
    public final ListenerRegistry listeners;
    public final Context context;
    public final Config config;
    public final Executor executor;

    public StoreProvider(String packageName, common.Provider<SessionStore> sessionStore, ListenerRegistry listeners, Context context, Config config, Executor executor) {
        this.packageName = packageName;
        this.sessionStore = sessionStore;
        this.listeners = listeners;
        this.context = context;
        this.config = config;
        this.executor = executor;
    }
}
