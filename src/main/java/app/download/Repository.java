package app.download;

/** All the download parts in one place. */
public record Repository(TaskManager tasks, common.Provider<SplitInstallSupervisor> supervisor, ListenerSet listenerSet, FileStore files, SplitHandler splits, Installer installer, Recorder recorder, TaskStorage taskStorage) {
}
