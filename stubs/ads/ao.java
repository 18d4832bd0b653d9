package ads;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public class ao {
    public static void l(String message) {
        Log.i("Ads", message);
    }

    public static void p(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void r(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
