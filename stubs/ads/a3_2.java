package ads;

import android.content.Context;

/** Stand-in for the ad SDK's process setup. */
public class a3_2 {
    public static a3_2 g;

    public a3_2(int mode) {
    }

    public void a(Context context, Object arg) {
    }
}
