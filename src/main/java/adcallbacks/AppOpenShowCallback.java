/*
 * Follows one shown app-open ad. onAdLoaded sets the static isShowingAd flag that all Appopen
 * instances share. onAdClosed drops the ad, clears the flag and calls loadAd to fetch the next
 * one.
 */
package adcallbacks;

import adsapi.ContentCallback;

import com.bravorix.lloydac.ads.Appopen;

/** The shown app-open ad's callback: flags it on screen; once dismissed, loads the next. */
public class AppOpenShowCallback extends ContentCallback {
    public final Appopen appopen;

    public AppOpenShowCallback(Appopen appopen) {
        this.appopen = appopen;
    }

    @Override
    public void onAdLoaded() {
        Appopen.isShowingAd = true;
    }

    @Override
    public void onAdClosed() {
        // The ad is cleared before loadAd runs, so the closed ad is never kept for reuse.
        appopen.appOpenAd = null;
        Appopen.isShowingAd = false;
        appopen.loadAd();
    }
}
