package com.google.android.play.core.assetpacks.protocol;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the service's callback interface: its answers to one call. */
public interface IAssetModuleServiceCallback {
    void onCancelDownloads(List<Bundle> modules);

    void onSyncPacks(Bundle packs);

    /** error holds an int "error_code". */
    void onError(Bundle error);
}
