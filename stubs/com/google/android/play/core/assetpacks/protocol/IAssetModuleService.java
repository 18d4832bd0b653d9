package com.google.android.play.core.assetpacks.protocol;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the Play Store's asset-module service interface (an AIDL binder on a device). */
public interface IAssetModuleService {
    void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, IAssetModuleServiceCallback callback) throws RemoteException;

    void syncPacks(String packageName, Bundle packs, IAssetModuleServiceCallback callback) throws RemoteException;
}
