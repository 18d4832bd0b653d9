package app.download;

import java.util.concurrent.Executor;

/** Installs the extracted packs. */
public record Installer(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, TaskManager tasks, Executor executor, ListenerRegistry listeners, util.Utils utils) {
}
