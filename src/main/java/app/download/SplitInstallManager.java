/*
 * A supervisor that talks to the asset-module service. It keeps the connection, the listener
 * registry and the app's package name. Its static helpers build the Bundles that service calls
 * take, and its Logger writes errors with a formatted message. Answers from the service arrive
 * through ServiceCallback subclasses, each of which completes its own TaskResult.
 */
package app.download;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/** The supervisor backed by the Play Store's asset-module service. */
public final class SplitInstallManager implements SplitInstallSupervisor {
    public static final Logger logger = new Logger();
    public final ListenerRegistry listeners;
    public final AssetModuleConnection connection;
    public final String packageName;

    public SplitInstallManager(Context context, ListenerRegistry listeners, AssetModuleConnection connection) {
        this.listeners = listeners;
        this.connection = connection;
        // Only the package name is taken from context; the Context itself is not kept.
        this.packageName = context.getPackageName();
    }

    /** Sent with each call: the client's version. */
    public static Bundle defaultOptions() {
        // Every call builds a new Bundle, so a caller can add its own keys without affecting later
        // calls.
        Bundle options = new Bundle();
        options.putInt("playcore_version_code", 20003);
        return options;
    }

    /** Pack name to installed version. */
    public static Bundle toPackBundle(Map packs) {
        Bundle bundle = new Bundle();
        ((Map<String, Number>) packs).forEach((name, version) -> bundle.putLong(name, version.longValue()));
        return bundle;
    }

    public static final class Logger {
        public void error(Throwable throwable, String format, Object... args) {
            // String.format runs before logging, so a format string that does not match its
            // arguments throws instead of logging.
            Log.e("SplitInstallManager", String.format(format, args), throwable);
        }
    }
}
