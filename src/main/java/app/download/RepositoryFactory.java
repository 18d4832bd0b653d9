package app.download;

public record RepositoryFactory(common.Provider<TaskManager> tasks, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerSet> listenerSet, common.Provider<FileStore> files, common.Provider<SplitHandler> splits, common.Provider<Installer> installer, common.Provider<Recorder> recorder, common.Provider<TaskStorage> taskStorage) implements common.Provider<Repository> {
    @Override
    public Repository get() {
        return new Repository(tasks.get(), supervisor, listenerSet.get(), files.get(), splits.get(), installer.get(), recorder.get(), taskStorage.get());
    }
}
