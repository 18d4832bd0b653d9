/*
 * Receives the result of loading an app-open ad for one Appopen. b casts the loaded object to
 * d2.a_2 and stores it in appopen.appOpenAd. a only logs the error and leaves appOpenAd unchanged.
 */
package adcallbacks;

import android.util.Log;

import b2.m_2;

import com.bravorix.lloydac.ads.Appopen;

/** The app-open retry's load callback: keeps the loaded ad; a failure is only logged. */
public class AppOpenLoadCallback extends d2.a_2.a_3 {
    public final Appopen appopen;

    public AppOpenLoadCallback(Appopen appopen) {
        this.appopen = appopen;
    }

    @Override
    public void b(Object ad) {
        appopen.appOpenAd = (d2.a_2) ad;
    }

    @Override
    public void a(m_2 error) {
        Log.e("AppOpenLoadCallback", "retry failed: " + error);
    }
}
