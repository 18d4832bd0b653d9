package openad;

import android.app.Activity;
import android.content.Context;

import adsapi.ContentCallback;
import adsapi.LoadError;

/** Stand-in for the ad SDK's app-open ad under its public names (the same thing as d2.a_2). */
public class OpenAd extends d2.a_2 {
    /**
     * Fetches nothing, unlike the SDK's network load: tu1 decides from the ad unit id alone.
     */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        new ads.tu1(callback, adUnitId).answer();
    }

    public void setCallback(ContentCallback callback) {
        a(callback);
    }

    public void show(Activity activity) {
        b(activity);
    }

    public abstract static class LoadCallback extends d2.a_2.a_3 {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadError error);

        @Override
        public final void b(Object ad) {
            onLoaded(ad);
        }

        @Override
        public final void a(b2.m_2 error) {
            onLoadFailed(error);
        }
    }
}
