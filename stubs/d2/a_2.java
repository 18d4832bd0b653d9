package d2;

import android.app.Activity;

import adsapi.ContentCallback;

/** Stand-in for the ad SDK's app-open ad: shows nothing, reports shown, then closed on the main thread. */
public class a_2 {
    public ContentCallback callback;

    public void a(ContentCallback callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        callback.onAdLoaded();
        ads.al.b.post(callback::onAdClosed);
    }

    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(b2.m_2 error);
    }
}
