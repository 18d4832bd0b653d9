/*
 * Exercises the application's config and ad work under Robolectric while a local HTTP server
 * serves stubs/server/config.json to the fetch that the application runs at start. Background
 * results reach the test through the main looper, so tests idle it or poll it with waitFor. They
 * read outcomes from default SharedPreferences, public fields and ShadowLog messages per tag.
 * State crosses tests: the static server, which one test stops for good, and the process-wide
 * lifecycle that earlier tests' Appopen observers stay on.
 */
package com.bravorix.lloydac.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.bravorix.lloydac.R;
import com.bravorix.lloydac.activities.MainRemoteActivity;
import com.bravorix.lloydac.activities.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import adcallbacks.AppOpenLoadCallback;
import models.RemoteInfo;
import server.ConfigServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The config fetch, the interstitial, the app-open ad and the banner, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class CarrierApplicationTest {
    /**
     * Shared by the whole class; fetchedConfigIsStoredAndAnErrorLeavesIt stops it and sets it to
     * null, which is why stopServer checks for null.
     */
    static HttpServer server;

    @BeforeClass
    public static void serveConfig() throws Exception {
        server = ConfigServer.start(8089, Paths.get("stubs/server/config.json"));
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    static CarrierApplication app() {
        return (CarrierApplication) RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s, and idles the main looper after each
     * sleep so that results posted from background threads are delivered; if the condition still
     * fails, the final assertTrue fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void fetchedConfigIsStoredAndAnErrorLeavesIt() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        String served = "ca-app-pub-0000000000000000/2000000001";
        // Nothing in this test starts a fetch, so this waits on the one the application ran at
        // start.
        waitFor(() -> served.equals(prefs.getString("banner", null)));
        assertEquals("ca-app-pub-0000000000000000/2000000003", prefs.getString("appopen", null));

        server.stop(0);
        server = null;
        // ConfigFetchTask is an inner class and needs the application as its outer instance; with
        // the server gone, this fetch has to fail.
        app().new ConfigFetchTask().execute("");
        waitFor(() -> logs("MyApplication").stream().anyMatch(m -> m.startsWith("config fetch failed")));
        assertEquals(served, prefs.getString("banner", null));
    }

    @Test
    public void interstitialLoadsShowsAndRetriesThreeTimes() {
        CarrierApplication app = app();
        idle();
        k2.a_2 loaded = app.interstitialAd;
        assertNotNull(loaded);
        app.showInterstitial(app);
        idle();
        // The test expects showing to be followed by a fresh load, which leaves a different
        // instance after idle.
        assertNotSame(loaded, app.interstitialAd);

        app.interstitialId = "unknown";
        app.loadInterstitial();
        // A single idle() runs the failing load and every retry it posts, so the retries must be
        // due at once; afterwards no ad is held, retryCount reads 0 and the tag holds exactly four
        // messages.
        idle();
        assertNull(app.interstitialAd);
        assertEquals(0, app.retryCount);
        assertEquals(4, logs("Interstitial").size());
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNext() {
        // The host's part: a phone installs the manifest's providers at start, Robolectric on demand.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
        ActivityController<WelcomeActivity> first = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle();
        first.pause().stop();
        // ProcessLifecycleOwner reports the app's stop only after a short delay, so the looper is
        // run 2 s ahead for that background event before the next activity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<WelcomeActivity> second = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle();
        // Back to the background, so that the process-wide lifecycle starts no later test's Appopen.
        second.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Appopen observers of earlier tests' applications stay on the process-wide lifecycle.
        List<String> appOpen = logs("AppOpenManager");
        // The first foreground finds no loaded ad, so its message comes first; the show is
        // expected on a later foreground.
        assertEquals("Can not show ad.", appOpen.get(0));
        assertTrue(appOpen.contains("Will show ad."));
        assertTrue(!Appopen.isShowingAd);
    }

    @Test
    public void destroyingAnotherActivityKeepsTheOneToShowOn() {
        // Appopen is built before both activities exist so that it can observe them; destroying
        // the older one must leave currentActivity on the newer one.
        Appopen appopen = new Appopen(app());
        ActivityController<WelcomeActivity> old = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ActivityController<WelcomeActivity> current = Robolectric.buildActivity(WelcomeActivity.class).setup();
        old.pause().stop().destroy();
        assertSame(current.get(), appopen.currentActivity);
        current.pause().stop();
    }

    @Test
    public void failedAppOpenLoadRetriesOnceThroughAppOpenLoadCallback() {
        // The id is committed before Appopen is built, so the first load sees "unknown", which
        // al.fills rejects.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("appopen", "unknown").commit();
        Appopen appopen = new Appopen(app());
        appopen.loadAd();
        idle();
        assertNull(appopen.appOpenAd);
        assertTrue(appopen.loadCallback instanceof AppOpenLoadCallback);
        assertEquals(1, logs("AppOpenLoadCallback").size());

        appopen.loadAd();
        // The id changes after loadAd() but before idle(), so the ad that fills comes from a read
        // of adUnitId made while the looper runs, which sees "ca-app-pub-1/2", a form al.fills
        // accepts.
        appopen.adUnitId = "ca-app-pub-1/2";
        idle();
        assertNotNull(appopen.appOpenAd);
    }

    @Test
    public void bannerShowsOnlyInProduction() {
        RemoteInfo remote = new RemoteInfo();
        remote.title = "Split AC D1";
        remote.fragment = "AC-D1";
        Intent intent = new Intent(app(), MainRemoteActivity.class).putExtra("AC", remote);
        ViewGroup banner = Robolectric.buildActivity(MainRemoteActivity.class, intent).setup().get()
                .findViewById(R.id.adViewHomeBannerContainer);
        // The banner's request is posted through al.b, so the grey 50 dp view is added only once
        // the looper idles, as the single child of the container's first child.
        idle();
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("production", "false").commit();
        banner = Robolectric.buildActivity(MainRemoteActivity.class, intent).setup().get()
                .findViewById(R.id.adViewHomeBannerContainer);
        // With "production" set to "false", the container is hidden at creation, so no idle is
        // needed before this check.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
