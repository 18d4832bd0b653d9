package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new SessionStore on every get(). This is the heaviest factory in the graph:
 * repository.get() alone builds a Repository together with all of its parts.
 */
public final class SessionStoreFactory implements common.Provider<SessionStore> {
    public final common.Provider<Context> context;
    public final common.Provider<TaskManager> tasks;
    public final common.Provider<Repository> repository;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<ListenerRegistry> listeners;
    public final common.Provider<JsonHelper> json;
    public final common.Provider<Executor> executor;
    public final common.Provider<Integer> sdkInt;

    @Override
    public SessionStore get() {
        // sdkInt.get() returns an Integer that is unboxed for the constructor, so a provider that
        // returns null throws a NullPointerException before the store is built. The supervisor
        // stays a provider here; calling its get() would resolve it during every store build.
        return new SessionStore(context.get(), tasks.get(), repository.get(), supervisor, listeners.get(), json.get(), executor.get(), sdkInt.get());
    }

    public SessionStoreFactory(common.Provider<Context> context, common.Provider<TaskManager> tasks, common.Provider<Repository> repository, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<ListenerRegistry> listeners, common.Provider<JsonHelper> json, common.Provider<Executor> executor, common.Provider<Integer> sdkInt) {
        this.context = context;
        this.tasks = tasks;
        this.repository = repository;
        this.supervisor = supervisor;
        this.listeners = listeners;
        this.json = json;
        this.executor = executor;
        this.sdkInt = sdkInt;
    }
}
