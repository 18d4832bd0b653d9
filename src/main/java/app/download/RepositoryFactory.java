package app.download;

/**
 * Builds a Repository on every get(). Seven providers are resolved in argument order, and
 * supervisor is passed through unresolved.
 */
public final class RepositoryFactory implements common.Provider<Repository> {
    public final common.Provider<TaskManager> tasks;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<ListenerSet> listenerSet;
    public final common.Provider<FileStore> files;
    public final common.Provider<SplitHandler> splits;
    public final common.Provider<Installer> installer;
    public final common.Provider<Recorder> recorder;
    public final common.Provider<TaskStorage> taskStorage;

    @Override
    public Repository get() {
        // Each part resolves its own providers, so a single call can build three TaskManager
        // objects: one for the Repository, one inside the Installer and one inside the
        // TaskStorage. That happens unless the tasks providers return the same object.
        return new Repository(tasks.get(), supervisor, listenerSet.get(), files.get(), splits.get(), installer.get(), recorder.get(), taskStorage.get());
    }

    public RepositoryFactory(common.Provider<TaskManager> tasks, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerSet> listenerSet, common.Provider<FileStore> files, common.Provider<SplitHandler> splits, common.Provider<Installer> installer, common.Provider<Recorder> recorder, common.Provider<TaskStorage> taskStorage) {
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
