/*
 * Holds what running download sessions needs, all resolved except the supervisor and the session
 * store, which stay providers. All fields are final, so the scheduler, task manager, listener
 * registry, JSON helper, executor and utils stay the same for the manager's whole lifetime.
 */
package app.download;

import java.util.concurrent.Executor;

/** Starts and follows the download sessions. */
public final class SessionManager {
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<SessionStore> sessionStore;
    public final scheduling.Scheduler scheduler;
    public final TaskManager tasks;
    public final ListenerRegistry listeners;
    public final JsonHelper json;
    public final Executor executor;
    public final util.Utils utils;

    public SessionManager(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, scheduling.Scheduler scheduler, TaskManager tasks, ListenerRegistry listeners, JsonHelper json, Executor executor, util.Utils utils) {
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
