/*
 * Starts the Google Mobile Ads SDK, then seeds ad settings into the default shared preferences on
 * first run. It runs a config fetch and preloads an interstitial when the production flag contains
 * "true". The preferences and their editor are read and written here and by ConfigSuccessListener.
 * Interstitial loading retries itself after a failure and starts again after each show. onCreate
 * ends by creating Appopen, which registers itself for lifecycle events.
 */
package com.bravorix.lloydac.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import b2.f_2;
import b2.m_2;

import ads.a3_2;
import ads.al;
import ads.ao;
import ads.b3_2;
import ads.n1_2;
import ads.nc;
import ads.o1_2;
import ads.p1_2;
import ads.sv;
import ads.u2_2;

import com.bravorix.lloydac.R;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.ExecutionException;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class CarrierApplication extends Application{
    public SharedPreferences preferences;
    /**
     * A single editor shared with ConfigSuccessListener; both commit through it.
     */
    public SharedPreferences.Editor preferencesEditor;
    public k2.a_2 interstitialAd;
    /**
     * Holds what the config task returned. The checks use contains("true"), so any value holding
     * that text counts as on.
     */
    public String productionState;
    /**
     * Counts consecutive failed loads; it is reset to 0 on success and after the retry limit.
     */
    public int retryCount = 0;
    public String interstitialId;


    public void loadInterstitial() {
        f_2 adRequest = new f_2(new f_2.a_2());
        k2.a_2.a(CarrierApplication.this, interstitialId, adRequest,
                new k2.b_2() {
                    @Override
                    public void b(Object ad) {
                        interstitialAd = (k2.a_2) ad;
                        retryCount = 0;
                    }

                    @Override
                    public void a(m_2 loadAdError) {
                        interstitialAd = null;

                        Log.d("Interstitial", "onAdFailedToLoad = " + retryCount + String.valueOf(loadAdError));

                        // A run makes at most four requests. Failures at counts 0, 1 and 2
                        // increment and retry, and a failure at 3 resets the count to 0 and stops
                        // until loadInterstitial is called again.
                        if (retryCount < 3) {
                            retryCount++;

                            loadInterstitial();
                        } else {
                            retryCount = 0;
                        }
                    }
                });
    }

    public void showInterstitial(Context context) {


        // Shown only when an ad is held and the flag contains "true". The shown ad is let go and
        // the next one is requested straight away.
        if (interstitialAd != null && productionState.contains("true")) {
            interstitialAd.d(null);
            interstitialAd = null;

            loadInterstitial();

        }

    }



    @Override
    public void onCreate() {
        super.onCreate();
        g2.b_2 onInitializationCompleteListener = new g2.b_2() {
            @Override
            public void a(g2.a_2 initializationStatus) {

            }
        };

        // Initialize the mobile ads SDK
        p1_2 settingManager = p1_2.a();
        // Under the lock, if flag d is already set the listener is only queued. If e is set, c()
        // is called. Otherwise d is set and the full setup sequence runs.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                p1_2.a().a.add(onInitializationCompleteListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                p1_2.a().a.add(onInitializationCompleteListener);
                try {
                    if (a3_2.g == null) {
                        a3_2.g = new a3_2(2);
                    }
                    a3_2.g.a(this, null);
                    settingManager.d(this);
                    settingManager.c.J0(new o1_2(settingManager));
                    settingManager.c.C3(new nc());
                    settingManager.c.b();
                    settingManager.c.F1(null, ObjectWrapper.wrap(null));
                    b3_2.a(this);
                    u2_2<Boolean> initFlag = b3_2.c3_3;
                    if (!c3.b_2.d.c.a(initFlag) && !settingManager.b().endsWith("0")) {
                        ao.l("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new sv(settingManager);
                        al.b.post(new n1_2(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    ao.p("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        preferencesEditor = preferences.edit();
        productionState = preferences.getString("production", "unknown");
        // Runs when "production" was never stored. All six keys are written from string resources
        // and committed synchronously before anything below reads them.
        if(productionState.equals("unknown")){

            preferencesEditor.putString("banner", getResources().getString(R.string.banner) );

            preferencesEditor.putString("interstitial",getResources().getString(R.string.interstitial)  );

            preferencesEditor.putString("appopen", getResources().getString(R.string.appopen) );

            preferencesEditor.putString("native", getResources().getString(R.string.nativeads) );

            preferencesEditor.putString("name", getResources().getString(R.string.app_name) );

            preferencesEditor.putString("production", getResources().getString(R.string.status) );

            preferencesEditor.commit();
        }

        try {
            // get() blocks onCreate until doInBackground returns. The value is the flag stored
            // when the task was built, not the fetched config.
            String result = new ConfigFetchTask().execute("").get();
            productionState=result;
            // this is the return value of doInBackground()
        } catch (InterruptedException | ExecutionException e) {
            // If waiting fails, productionState keeps the value read from preferences above, so
            // startup continues with the stored settings.
            e.printStackTrace();
        }

        if (productionState.contains("true")) {
            // interstitialId is read only here, so a value the listener writes later is not picked
            // up by loadInterstitial in this process.
            interstitialId=preferences.getString("interstitial", "unknown");
            loadInterstitial();
        }

        // The instance is not stored; its constructor registers it with the application and the
        // process lifecycle, which hold references to it.
        new Appopen(this);




    }
    public class ConfigFetchTask extends AsyncTask<String, String, String> {
        /**
         * Gives ConfigSuccessListener access to the enclosing application's preferences.
         */
        public final CarrierApplication application = CarrierApplication.this;
        // stored production flag, returned by doInBackground()
        public String productionValue = preferences.getString("production", "unknown");

        @Override
        public String doInBackground(String... args) {

            // sends a GET request to the ad configuration URL
            try {
                // Adding to the queue returns at once; the response is handled later by the two
                // listeners, not by this method.
                Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.GET, getResources().getString(R.string.app_adurl),
                        new ConfigSuccessListener(this), new ConfigErrorListener(this)));

            }catch (Exception e){
                Log.d("MyApplication", e.toString());
            }

            return productionValue;
        }
    }
}
