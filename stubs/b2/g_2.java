package b2;

import android.content.Context;

/** Stand-in for the ad SDK's banner size. */
public class g_2 {
    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
