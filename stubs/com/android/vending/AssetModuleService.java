/*
 * Answers at once on the caller's thread, while on a device the Play Store answers from its own
 * process over a binder.
 */
package com.android.vending;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.protocol.IAssetModuleService;
import com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Store's asset-module service, in process: it answers at once from what it
 * was sent. A call without a package name gets onError.
 */
public final class AssetModuleService implements IAssetModuleService {
    public static final int STATUS_CANCELED = 6;

    /** Each module's Bundle comes back with its "status": canceled. */
    @Override
    public void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, IAssetModuleServiceCallback callback) {
        if (valid(packageName, callback)) {
            List<Bundle> states = new ArrayList<>();
            for (Bundle module : modules) {
                Bundle state = new Bundle(module);
                state.putInt("status", STATUS_CANCELED);
                states.add(state);
            }
            callback.onCancelDownloads(states);
        }
    }

    /** The packs the app has are the packs it reported. */
    @Override
    public void syncPacks(String packageName, Bundle packs, IAssetModuleServiceCallback callback) {
        if (valid(packageName, callback)) {
            callback.onSyncPacks(new Bundle(packs));
        }
    }

    private static boolean valid(String packageName, IAssetModuleServiceCallback callback) {
        if (packageName == null || packageName.isEmpty()) {
            Bundle error = new Bundle();
            error.putInt("error_code", -3);
            callback.onError(error);
            return false;
        }
        return true;
    }
}
