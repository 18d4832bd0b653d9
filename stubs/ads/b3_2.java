package ads;

import android.content.Context;

/** Stand-in for the ad SDK's flags; c3_3 (init service available) is off. */
public class b3_2 {
    public static final u2_2<Boolean> c3_3 = new u2_2<>(false);

    public static void a(Context context) {
    }
}
