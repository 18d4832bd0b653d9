package b2;

import android.content.Context;

/** Stand-in for the ad SDK's banner view class the app creates. */
public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
