/*
 * Pairs a TaskManager and a Storage with the supervisor kept as a provider; TaskStorageFactory
 * gives each TaskStorage its own tasks.get() result.
 */
package app.download;

/** Keeps the state of the tasks. */
public final class TaskStorage {
    public final TaskManager tasks;
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;

    public TaskStorage(TaskManager tasks, Storage storage, common.Provider<SplitInstallSupervisor> supervisor) {
        this.tasks = tasks;
        this.storage = storage;
        this.supervisor = supervisor;
    }
}
