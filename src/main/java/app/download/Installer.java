/*
 * Holds what installing needs: the Storage, TaskManager, Executor, ListenerRegistry and utils
 * objects, plus the supervisor as a provider. Because supervisor stays a provider, building an
 * Installer never asks for the supervisor, and any later use has to call its get().
 */
package app.download;

import java.util.concurrent.Executor;

/** Installs the extracted packs. */
public final class Installer {
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final TaskManager tasks;
    public final Executor executor;
    public final ListenerRegistry listeners;
    public final util.Utils utils;

    public Installer(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, TaskManager tasks, Executor executor, ListenerRegistry listeners, util.Utils utils) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.tasks = tasks;
        this.executor = executor;
        this.listeners = listeners;
        this.utils = utils;
    }
}
