package app.download;

import java.util.concurrent.Executor;

/**
 * Builds a new Installer on every get(). Five providers are resolved from left to right at that
 * moment, and supervisor is passed through unresolved. Two Installers share an object only when
 * the matching provider hands back the same one; if a provider throws, the providers after it are
 * not called.
 */
public final class InstallerFactory implements common.Provider<Installer> {
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<TaskManager> tasks;
    public final common.Provider<Executor> executor;
    public final common.Provider<ListenerRegistry> listeners;
    public final common.Provider<util.Utils> utils;

    @Override
    public Installer get() {
        return new Installer(storage.get(), supervisor, tasks.get(), executor.get(), listeners.get(), utils.get());
    }

    public InstallerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<TaskManager> tasks, common.Provider<Executor> executor, common.Provider<ListenerRegistry> listeners, common.Provider<util.Utils> utils) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.tasks = tasks;
        this.executor = executor;
        this.listeners = listeners;
        this.utils = utils;
    }
}
