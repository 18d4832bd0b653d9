package app.download;

import java.util.concurrent.Executor;

/**
 * Builds a new SessionManager on every get(). Seven providers are resolved at that moment, and
 * supervisor and sessionStore are passed through unresolved. Keeping sessionStore unresolved
 * matters, because building a SessionStore builds a full Repository with all of its parts;
 * resolving it here would rebuild that whole set for every SessionManager.
 */
public final class SessionManagerFactory implements common.Provider<SessionManager> {
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<SessionStore> sessionStore;
    public final common.Provider<scheduling.Scheduler> scheduler;
    public final common.Provider<TaskManager> tasks;
    public final common.Provider<ListenerRegistry> listeners;
    public final common.Provider<JsonHelper> json;
    public final common.Provider<Executor> executor;
    public final common.Provider<util.Utils> utils;

    @Override
    public SessionManager get() {
        // Arguments follow the constructor's order. If a provider throws, the build stops before a
        // SessionManager exists, and the providers after it are not called.
        return new SessionManager(storage.get(), supervisor, sessionStore, scheduler.get(), tasks.get(), listeners.get(), json.get(), executor.get(), utils.get());
    }

    public SessionManagerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, common.Provider<scheduling.Scheduler> scheduler, common.Provider<TaskManager> tasks, common.Provider<ListenerRegistry> listeners, common.Provider<JsonHelper> json, common.Provider<Executor> executor, common.Provider<util.Utils> utils) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        this.tasks = tasks;
        this.listeners = listeners;
        this.json = json;
        this.executor = executor;
        this.utils = utils;
    }
}
