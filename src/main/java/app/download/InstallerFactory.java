package app.download;

import java.util.concurrent.Executor;

public record InstallerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<TaskManager> tasks, common.Provider<Executor> executor, common.Provider<ListenerRegistry> listeners, common.Provider<util.Utils> utils) implements common.Provider<Installer> {
    @Override
    public Installer get() {
        return new Installer(storage.get(), supervisor, tasks.get(), executor.get(), listeners.get(), utils.get());
    }
}
