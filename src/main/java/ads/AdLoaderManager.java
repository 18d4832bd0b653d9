/*
 * Holds the config, ad unit, request builder, tracker and error sink for ad loading. loadAd runs
 * an AdRequestTask for the given context and callback and casts its result to LoadedAd.
 * sendNoAdsFallback reports a no-ads fallback event through the shared AdManager's service.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class AdLoaderManager {
    public final AdLoaderConfig config;
    public final AdUnit adUnit;
    public final RequestBuilder requestBuilder;
    public final AdTracker tracker;
    public final ErrorSink sink;

    public AdLoaderManager(AdLoaderConfig config, AdUnit adUnit, RequestBuilder requestBuilder, AdTracker tracker, util.ExtraParams extraParams, ErrorSink sink, AdLoadListener adLoadListener) {
        this.config = config;
        this.adUnit = adUnit;
        this.requestBuilder = requestBuilder;
        this.tracker = tracker;
        this.sink = sink;
    }

    /**
     * Builds a bundle with action no_ads_fallback and the caller's prefix as flow. It throws
     * NullPointerException when the shared AdManager has no adService, even though report is
     * called statically.
     */
    public static void sendNoAdsFallback(Context context, String analyticsPrefix) {
        Bundle params = new Bundle();
        params.putString("action", "no_ads_fallback");
        params.putString("flow", analyticsPrefix);
        AdManager adManager = AdManager.instance;
        AdService adService = adManager.adService;
        String adUnitId = adManager.clientInfo.adUnitId;
        Objects.requireNonNull(adService);
        AdService.report(context, adUnitId, "gmob-apps", params, new util.ExtraParams());
    }

    public final LoadedAd loadAd(Context context, AdCallback callback) {
        return (LoadedAd) new AdRequestTask(context, callback).execute(context, false);
    }
}
