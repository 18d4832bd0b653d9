/*
 * Base class for the callbacks of one service call. Every answer is turned into a failure of
 * result unless a subclass overrides the answer it expects. Answers the subclass does not expect
 * fail with an IllegalStateException that names the callback.
 */
package app.download;

import android.os.Bundle;

import ads.TaskResult;

import com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback;

import java.util.List;

/** The service's answers to one call: the subclass takes the one it waits for; any other fails result. */
public abstract class ServiceCallback implements IAssetModuleServiceCallback {
    public final SplitInstallManager manager;
    public final TaskResult result;

    ServiceCallback(SplitInstallManager manager, TaskResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void onCancelDownloads(List<Bundle> modules) {
        result.fail(new IllegalStateException("onCancelDownloads"));
    }

    @Override
    public void onSyncPacks(Bundle packs) {
        result.fail(new IllegalStateException("onSyncPacks"));
    }

    @Override
    public void onError(Bundle error) {
        // Bundle.getInt returns 0 when error_code is missing, so that case reads as "service error
        // 0".
        result.fail(new IllegalStateException("service error " + error.getInt("error_code")));
    }
}
