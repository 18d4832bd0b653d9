package app.download;

/**
 * Builds a new TaskStorage on every get(). tasks is resolved before storage, and supervisor is
 * passed through unresolved. Whether this TaskManager is the same one the Repository holds depends
 * only on the tasks provider returning the same object.
 */
public final class TaskStorageFactory implements common.Provider<TaskStorage> {
    public final common.Provider<TaskManager> tasks;
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;

    @Override
    public TaskStorage get() {
        return new TaskStorage(tasks.get(), storage.get(), supervisor);
    }

    public TaskStorageFactory(common.Provider<TaskManager> tasks, common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor) {
        this.tasks = tasks;
        this.storage = storage;
        this.supervisor = supervisor;
    }
}
