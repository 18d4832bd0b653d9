package app.download;

public record TaskStorageFactory(common.Provider<TaskManager> tasks, common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor) implements common.Provider<TaskStorage> {
    @Override
    public TaskStorage get() {
        return new TaskStorage(tasks.get(), storage.get(), supervisor);
    }
}
