package app.download;

import java.util.concurrent.Executor;

public record SessionManagerFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, common.Provider<scheduling.Scheduler> scheduler, common.Provider<TaskManager> tasks, common.Provider<ListenerRegistry> listeners, common.Provider<JsonHelper> json, common.Provider<Executor> executor, common.Provider<util.Utils> utils) implements common.Provider<SessionManager> {
    @Override
    public SessionManager get() {
        return new SessionManager(storage.get(), supervisor, sessionStore, scheduler.get(), tasks.get(), listeners.get(), json.get(), executor.get(), utils.get());
    }
}
