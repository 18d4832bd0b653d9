package k2;

import android.app.Activity;
import android.content.Context;

import ads.al;
import b2.f_2;
import b2.m_2;

/** Stand-in for the ad SDK's interstitial ad: loads from the ad unit id, shows nothing. */
public class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        al.b.post(() -> {
            if (al.fills(adUnitId)) {
                callback.b(new a_2());
            } else {
                callback.a(new m_2("Invalid ad unit id: " + adUnitId));
            }
        });
    }

    public void d(Activity activity) {
    }
}
