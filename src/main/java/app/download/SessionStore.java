package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

/** The download sessions; sdkInt is the device's SDK level. */
public record SessionStore(Context context, TaskManager tasks, Repository repository, common.Provider<SplitInstallSupervisor> supervisor, ListenerRegistry listeners, JsonHelper json, Executor executor, int sdkInt) {
}
