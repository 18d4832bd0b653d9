package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

public record SessionStoreFactory(common.Provider<Context> context, common.Provider<TaskManager> tasks, common.Provider<Repository> repository, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerRegistry> listeners, common.Provider<JsonHelper> json, common.Provider<Executor> executor, common.Provider<Integer> sdkInt) implements common.Provider<SessionStore> {
    @Override
    public SessionStore get() {
        return new SessionStore(context.get(), tasks.get(), repository.get(), supervisor, listeners.get(), json.get(), executor.get(), sdkInt.get());
    }
}
