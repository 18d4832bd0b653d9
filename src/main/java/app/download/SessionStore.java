/*
 * Holds the context, a resolved TaskManager and Repository, and the other session helpers, with
 * the supervisor kept as a provider. sdkInt is stored exactly as it arrives; nothing here checks
 * it against the running device.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/** The download sessions; sdkInt is the device's SDK level. */
public final class SessionStore {
    public final Context context;
    public final TaskManager tasks;
    public final Repository repository;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final ListenerRegistry listeners;
    public final JsonHelper json;
    public final Executor executor;
    public final int sdkInt;

    public SessionStore(Context context, TaskManager tasks, Repository repository, common.Provider<SplitInstallSupervisor> supervisor, ListenerRegistry listeners, JsonHelper json, Executor executor, int sdkInt) {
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
