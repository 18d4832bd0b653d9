/*
 * Gathers one resolved instance of each download part, with the supervisor kept as a provider.
 * SessionStoreFactory builds a Repository for every SessionStore, so building a session store
 * pulls in all of these parts. Those parts hold the session store itself only as a provider.
 */
package app.download;

/** All the download parts in one place. */
public final class Repository {
    public final TaskManager tasks;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final ListenerSet listenerSet;
    public final FileStore files;
    public final SplitHandler splits;
    public final Installer installer;
    public final Recorder recorder;
    public final TaskStorage taskStorage;

    public Repository(TaskManager tasks, common.Provider<SplitInstallSupervisor> supervisor, ListenerSet listenerSet, FileStore files, SplitHandler splits, Installer installer, Recorder recorder, TaskStorage taskStorage) {
        this.tasks = tasks;
        this.supervisor = supervisor;
        this.listenerSet = listenerSet;
        this.files = files;
        this.splits = splits;
        this.installer = installer;
        this.recorder = recorder;
        this.taskStorage = taskStorage;
    }
}
