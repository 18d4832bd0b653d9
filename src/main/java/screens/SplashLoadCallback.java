package screens;

import adsapi.AdFailure;
import adsapi.ContentCallback;

import com.bravorix.lloydac.activities.SplashActivity;

/**
 * Moves on from the splash screen once the ad is done or has failed.
 */
public final class SplashLoadCallback extends ContentCallback {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Loading the ad is enough to move on; closing it is not awaited.
     */
    @Override
    public void onAdLoaded() {
        SplashActivity.openNextScreen(activity);
    }

    /**
     * A failed ad still moves on, so the splash screen never stalls.
     */
    @Override
    public void onAdFailed(AdFailure adError) {
        SplashActivity.openNextScreen(activity);
    }

    @Override
    public void onAdClosed() {
        // do nothing
    }
}
