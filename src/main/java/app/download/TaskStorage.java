package app.download;

/** Keeps the state of the tasks. */
public record TaskStorage(TaskManager tasks, Storage storage, common.Provider<SplitInstallSupervisor> supervisor) {
}
