package ads;

import android.content.Context;

/** Stand-in for the ad SDK's app-open ad manager factory. */
public class tz1 {
    public tz1(Object client, Context context, gz1 size, String adUnitId, nc adapterCreator) {
    }

    public u_2 d(Context context, boolean flag) {
        return new u_2();
    }
}
