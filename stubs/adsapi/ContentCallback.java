package adsapi;

/** Stand-in for the ad SDK's full-screen callback: onAdLoaded when shown, onAdClosed when dismissed. */
public abstract class ContentCallback {
    public void onAdLoaded() {
    }

    public void onAdFailed(AdFailure error) {
    }

    public void onAdClosed() {
    }
}
