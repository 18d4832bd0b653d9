/*
 * Remote task that cancels downloads for a list of module names. execute wraps each name in its
 * own Bundle under the "module_name" key and sends the list to the manager's service, along with
 * the package name and default options. The outcome reaches the given callback through a
 * CancelDownloadsCallback. A RemoteException is logged and passed to the callback's fail as a
 * RuntimeException.
 */
package app.download;

import android.os.Bundle;
import android.os.RemoteException;

import ads.TaskResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CancelDownloadsTask extends common.RemoteTask {
    public final TaskResult callback;
    public final SplitInstallManager manager;
    public final List moduleNames;

    public CancelDownloadsTask(SplitInstallManager splitInstallManager, TaskResult source, List moduleNames, TaskResult resultCallback) {
        super(source);
        this.manager = splitInstallManager;
        this.moduleNames = moduleNames;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() {
        ArrayList<Bundle> bundles = new ArrayList<>(this.moduleNames.size());
        for (String moduleName : (Collection<String>) this.moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            bundles.add(bundle);
        }
        try {
            this.manager.connection.service.cancelDownloads(this.manager.packageName, bundles, SplitInstallManager.defaultOptions(), new CancelDownloadsCallback<>(this.manager, this.callback, (byte[]) null));
        } catch (RemoteException e) {
            SplitInstallManager.logger.error(e, "cancelDownloads(%s)", this.moduleNames);
            this.callback.fail(new RuntimeException(e));
        }
    }
}
