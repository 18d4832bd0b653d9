package ads;

import android.content.Context;

/** Stand-in for the ad SDK's background initialiser; b() has nothing to do here. */
public class dj {
    public static dj a(Context context) {
        return new dj();
    }

    public void b() {
    }
}
