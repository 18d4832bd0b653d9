/*
 * Waits for the answer to a cancel-downloads call. onCancelDownloads passes the service's Bundle
 * list to result unchanged. Every other kind of answer keeps ServiceCallback's behaviour, which
 * fails result.
 */
package app.download;

import android.os.Bundle;

import ads.TaskResult;

import java.util.List;

/** Completes result with the module states the service answers, one Bundle per module. */
public final class CancelDownloadsCallback<T> extends ServiceCallback {
    public final byte[] data;

    public CancelDownloadsCallback(SplitInstallManager manager, TaskResult result, byte[] data) {
        super(manager, result);
        this.data = data;
    }

    @Override
    public void onCancelDownloads(List<Bundle> modules) {
        result.setResult(modules);
    }
}
