/*
 * Copies the service's sync-packs answer into a new HashMap. For example, a Bundle holding base=3L
 * becomes a map with base=3; an empty Bundle gives an empty map.
 */
package app.download;

import android.os.Bundle;

import ads.TaskResult;

import java.util.HashMap;
import java.util.Map;

/** Completes result with the packs the service answers: name to version. */
public final class SyncPacksCallback extends ServiceCallback {
    public SyncPacksCallback(SplitInstallManager manager, TaskResult result) {
        super(manager, result);
    }

    @Override
    public void onSyncPacks(Bundle packs) {
        Map<String, Long> versions = new HashMap<>();
        // getLong returns 0 for a key whose value is not a long.
        packs.keySet().forEach(name -> versions.put(name, packs.getLong(name)));
        result.setResult(versions);
    }
}
