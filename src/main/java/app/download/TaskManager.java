/*
 * Holds a resolved Storage, ListenerRegistry and Executor, and keeps the supervisor as a provider,
 * so building a TaskManager never asks for the supervisor.
 */
package app.download;

import java.util.concurrent.Executor;

/** Runs the download tasks. */
public final class TaskManager {
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final ListenerRegistry listeners;
    public final Executor executor;

    public TaskManager(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, ListenerRegistry listeners, Executor executor) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.listeners = listeners;
        this.executor = executor;
    }
}
