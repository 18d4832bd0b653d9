package ads;

import android.content.Context;

/** Stand-in for the ad SDK's request converter (the stand-in keeps the request as it is). */
public class vi {
    public static final vi g = new vi();

    public k1_2 m(Context context, k1_2 request) {
        return request;
    }
}
