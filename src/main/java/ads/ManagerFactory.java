package ads;

import android.content.Context;

import app.download.AssetModuleConnection;
import app.download.ListenerRegistry;
import app.download.SplitInstallManager;

import com.android.vending.AssetModuleService;

/** The manager, connected to the Play Store's asset-module service (its in-process stand-in here). */
public final class ManagerFactory implements common.Provider<SplitInstallManager> {
    /**
     * Builds a SplitInstallManager on every get() from the provided Context and ListenerRegistry.
     * Each manager also gets a new AssetModuleConnection wrapped around a newly created
     * AssetModuleService, so no two managers share a service object.
     */
    public final common.Provider<Context> context;
    public final common.Provider<ListenerRegistry> listeners;

    @Override
    public SplitInstallManager get() {
        // The manager reads the package name from this Context once, in its constructor.
        return new SplitInstallManager(context.get(), listeners.get(), new AssetModuleConnection(new AssetModuleService()));
    }

    public ManagerFactory(common.Provider<Context> context, common.Provider<ListenerRegistry> listeners) {
        this.context = context;
        this.listeners = listeners;
    }
}
