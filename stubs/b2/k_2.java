package b2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import ads.al;

/** Stand-in for the ad SDK's banner view: a filled request shows a plain 50 dp view. */
public class k_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * Fills by al.fills with a grey 50 dp view, where the SDK's banner fetches its ad.
     */
    public void a(f_2 request) {
        al.b.post(() -> {
            if (al.fills(adUnitId)) {
                View ad = new View(getContext());
                ad.setBackgroundColor(Color.LTGRAY);
                addView(ad, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
            }
        });
    }
}
