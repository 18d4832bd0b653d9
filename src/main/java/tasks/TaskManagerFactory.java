package tasks;

import app.download.ListenerRegistry;
import app.download.SplitInstallSupervisor;
import app.download.Storage;
import app.download.TaskManager;

import java.util.concurrent.Executor;

public record TaskManagerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerRegistry> listeners, common.Provider<Executor> executor) implements common.Provider<TaskManager> {
    @Override
    public TaskManager get() {
        return new TaskManager(storage.get(), supervisor, listeners.get(), executor.get());
    }
}
