/*
 * Wraps one IAssetModuleService reference. ManagerFactory creates a new connection for every
 * manager it builds.
 */
package app.download;

import com.google.android.play.core.assetpacks.protocol.IAssetModuleService;

/** The app's link to the Play Store's asset-module service; here it is handed the service itself. */
public final class AssetModuleConnection {
    public final IAssetModuleService service;

    public AssetModuleConnection(IAssetModuleService service) {
        this.service = service;
    }
}
