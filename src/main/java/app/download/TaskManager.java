package app.download;

import java.util.concurrent.Executor;

/** Runs the download tasks. */
public record TaskManager(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, ListenerRegistry listeners, Executor executor) {
}
