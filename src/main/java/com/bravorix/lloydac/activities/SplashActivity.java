/*
 * Launch screen. It reads the app-open ad unit id from the default shared preferences, using
 * "unknown" when none is stored, and starts loading the ad with a SplashLoadListener.
 * openNextScreen runs WelcomeNavigator and then finishes the splash, so Back does not return to
 * it.
 */
package com.bravorix.lloydac.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bravorix.lloydac.R;

import openad.OpenAd;

import screens.SplashLoadListener;
import screens.WelcomeNavigator;

/** The launcher: loads an app-open ad, shows it if it loads, then moves on to the welcome screen. */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        String adUnitId = PreferenceManager.getDefaultSharedPreferences(this).getString("appopen", "unknown");
        OpenAd.load(this, adUnitId, new SplashLoadListener(this));
    }

    public static void openNextScreen(SplashActivity activity) {
        new WelcomeNavigator(activity).run();
        activity.finish();
    }
}
