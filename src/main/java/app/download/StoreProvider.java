package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/** The supervisor with a local override: packs come from the device. */
public record StoreProvider(String packageName, common.Provider<SessionStore> sessionStore, ListenerRegistry listeners, Context context, Config config, Executor executor) implements SplitInstallSupervisor {
}
