package ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's main-thread handler; fills(id) says whether a request fills. */
public class al {
    public static final Handler b = new Handler(Looper.getMainLooper());

    /**
     * Fill here depends only on the id's form, e.g. "ca-app-pub-1/2" fills and "unknown" does not,
     * unlike the ad SDK, which asks its server.
     */
    public static boolean fills(String adUnitId) {
        return adUnitId.matches("ca-app-pub-\\d+/\\d+");
    }
}
