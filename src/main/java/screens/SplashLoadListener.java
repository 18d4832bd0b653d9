/*
 * Handles the splash screen's open-ad load. A failure logs and moves to the next screen, while a
 * loaded ad gets a SplashLoadCallback and is shown over the activity.
 */
package screens;

import android.util.Log;

import adsapi.LoadError;

import com.bravorix.lloydac.activities.SplashActivity;

public final class SplashLoadListener extends openad.OpenAd.LoadCallback {
    public final SplashActivity activity;

    public SplashLoadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onLoadFailed(LoadError loadAdError) {
        Log.d("Splash", "error in loading");
        SplashActivity.openNextScreen(activity);
    }

    @Override
    public void onLoaded(Object o) {
        openad.OpenAd ad = (openad.OpenAd) o;
        ad.setCallback(new SplashLoadCallback(activity));
        ad.show(activity);
    }
}
