/*
 * Keeps at most one loaded app-open ad in appOpenAd and shows it when the app process comes to the
 * foreground. The constructor registers the instance for per-activity callbacks, which track
 * currentActivity, and for process lifecycle events, which reach onStart through
 * Appopen_LifecycleAdapter. onStart shows the held ad if one is present and no show is flagged,
 * and otherwise calls loadAd. loadAd's callback fills appOpenAd on success or sends one more
 * request on failure. isShowingAd is static, so every instance shares it.
 */
package com.bravorix.lloydac.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b2.m_2;

import ads.ao;
import ads.b02;
import ads.gz1;
import ads.j1_2;
import ads.k1_2;
import ads.nc;
import ads.nz1;
import ads.tu1;
import ads.tz1;
import ads.u_2;
import ads.vi;

import adcallbacks.AppOpenLoadCallback;
import adcallbacks.AppOpenShowCallback;

import com.google.android.gms.common.internal.Preconditions;

public class Appopen implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public d2.a_2 appOpenAd = null;
    /**
     * Static, so a value set through any instance is seen by all. In this file it is only read in
     * onStart and reset to false after a failed load.
     */
    public static boolean isShowingAd = false;
    /**
     * The last activity created or resumed, which onStart passes to the held ad when it shows it.
     */
    public Activity currentActivity;
    public final CarrierApplication application;
    /**
     * The callback handed to the load request. Each loadAd call replaces it, and a failed load
     * swaps in an AppOpenLoadCallback for the retry.
     */
    public d2.a_2.a_3 loadCallback;

    public String adUnitId;


    public Appopen( CarrierApplication application) {
        this.application=application;
     application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        // A missing "appopen" entry yields "unknown", which still passes the null check in loadAd
        // and is sent as the unit id.
        adUnitId=prefs.getString("appopen", "unknown");
    }

    /**
     * Request an ad from AdMob.
     */
    public void loadAd() {
        // While an ad is held no new request is made, so repeated foreground events without a show
        // do not stack up requests.
        if (isAdAvailable()) {
            return;
        }

        // Define an app open ad load callback instance
        loadCallback =
                new d2.a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     */
                    @Override
                    public void b(Object ad) {
                        // Success is the only place in this file where appOpenAd is set, and from
                        // here isAdAvailable returns true.
                        appOpenAd = (d2.a_2) ad;
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void a(m_2 loadAdError) {
                        // Handle app open ad load failure.
                        isShowingAd = false;

                        if (!isAdAvailable()) {
                            // The retry reports to an AppOpenLoadCallback rather than to this
                            // anonymous callback, so a second failure does not come back through
                            // this block, and the inline retry runs at most once per loadAd call.
                            loadCallback = new AppOpenLoadCallback(Appopen.this);
                            // Build a request with the test device and load the app open ad
                            j1_2 requestBuilder = new j1_2();
                            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            k1_2 request = new k1_2(requestBuilder);
                            Preconditions.checkNotNull(application, "Context cannot be null.");
                            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
                            nc adapterCreator = new nc();
                            vi requestConverter = vi.g;
                            try {
                                gz1 adSize = gz1.d();
                                u_2 adManager = (u_2) new tz1(b02.g.b, application, adSize, adUnitId, adapterCreator).d(application, false);
                                nz1 orientation = new nz1(1);
                                // When adManager is null nothing is sent and no callback fires, so
                                // appOpenAd stays null and the next onStart calls loadAd again.
                                if (adManager != null) {
                                    adManager.d3(orientation);
                                    adManager.w0(new tu1(loadCallback, adUnitId));
                                    adManager.W(requestConverter.m(application, request));
                                }
                            } catch (RemoteException e) {
                                ao.r("#007 Could not call remote method.", e);
                            }
                        }
                        // Logged on every failure, whether or not the retry above was sent.
                        Log.e("AppOpenManager","error in loading");

                    }
                };

        // Build a request with the test device and load the app open ad
        j1_2 requestBuilder = new j1_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1_2 request = new k1_2(requestBuilder);
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        nc adapterCreator = new nc();
        vi requestConverter = vi.g;
        try {
            gz1 adSize = gz1.d();
            u_2 adManager = (u_2) new tz1(b02.g.b, application, adSize, adUnitId, adapterCreator).d(application, false);
            nz1 orientation = new nz1(1);
            if (adManager != null) {
                adManager.d3(orientation);
                adManager.w0(new tu1(loadCallback, adUnitId));
                adManager.W(requestConverter.m(application, request));
            }
        } catch (RemoteException e) {
            // A RemoteException ends this attempt with only a log and no callback, so nothing
            // retries until the next onStart.
            ao.r("#007 Could not call remote method.", e);
        }

    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Only a null check; nothing here tracks whether the held ad was already shown.
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Updated on resume as well as on create, so returning to an existing activity makes it
        // the target for the next show.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, so currentActivity can be null
        // until the next create or resume.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }


    /**
     * ON_START of the process lifecycle fires when the app as a whole comes to the foreground, not
     * once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenShowCallback fullScreenContentCallback =
                    new AppOpenShowCallback(this);

            // The callback is passed in before currentActivity, so it is in place when the show
            // call runs; appOpenAd is left set here.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Covers both a missing ad and a show in progress; loadAd returns at once if an ad is
            // already held.
            loadAd();
        }
    }
}
