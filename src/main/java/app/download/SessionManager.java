package app.download;

import java.util.concurrent.Executor;

/** Starts and follows the download sessions. */
public record SessionManager(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, scheduling.Scheduler scheduler, TaskManager tasks, ListenerRegistry listeners, JsonHelper json, Executor executor, util.Utils utils) {
}
