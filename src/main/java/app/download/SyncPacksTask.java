/*
 * Remote task that converts the packs map with SplitInstallManager.toPackBundle and sends it, with
 * the manager's package name, to the service's syncPacks. A SyncPacksCallback wrapping the given
 * callback receives the result. A RemoteException is logged and reported to the callback as a
 * RuntimeException.
 */
package app.download;

import android.os.RemoteException;

import ads.TaskResult;

import java.util.Map;

public final class SyncPacksTask extends common.RemoteTask {
    public final TaskResult callback;
    public final SplitInstallManager manager;
    public final Map packs;

    public SyncPacksTask(SplitInstallManager splitInstallManager, TaskResult source, Map packs, TaskResult resultCallback) {
        super(source);
        this.manager = splitInstallManager;
        this.packs = packs;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() {
        try {
            this.manager.connection.service.syncPacks(this.manager.packageName, SplitInstallManager.toPackBundle(this.packs), new SyncPacksCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            SplitInstallManager.logger.error(e, "syncPacks");
            this.callback.fail(new RuntimeException(e));
        }
    }
}
