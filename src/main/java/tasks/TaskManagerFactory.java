/*
 * Builds a new TaskManager on every get(). Storage, listeners and executor are resolved at that
 * moment, while the supervisor is passed as its provider, unresolved.
 */
package tasks;

import app.download.ListenerRegistry;
import app.download.SplitInstallSupervisor;
import app.download.Storage;
import app.download.TaskManager;

import java.util.concurrent.Executor;

public final class TaskManagerFactory implements common.Provider<TaskManager> {
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<ListenerRegistry> listeners;
    public final common.Provider<Executor> executor;

    @Override
    public TaskManager get() {
        // Any caching is the caller's. Wrapped in CachingProvider, for example, this factory
        // builds a single manager that every get() then returns.
        return new TaskManager(storage.get(), supervisor, listeners.get(), executor.get());
    }

    public TaskManagerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerRegistry> listeners, common.Provider<Executor> executor) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.listeners = listeners;
        this.executor = executor;
    }
}
