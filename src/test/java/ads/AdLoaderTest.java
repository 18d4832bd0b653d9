/*
 * Tests three ad helpers. ListenerForwarder must relay events to an adsapi.AdEventListener,
 * sendNoAdsFallback must write its log line, and loadAd must return the callback it was given. The
 * second test changes the shared AdManager.instance, so it puts an AdService back at the end.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The forwarder, the fallback report and loadAd. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Calls every forwarder callback once, in a fixed order, so the recorded list can be compared
     * position by position.
     */
    private static void fire(ListenerForwarder f) {
        f.onResult(new AdResult("r"));
        f.onStart();
        f.onStop();
        f.onError();
        f.onCode(3);
        f.onPause();
        f.onDestroy();
        f.onComplete();
    }

    @Test
    public void forwardsAllButCodeAndCompletion() {
        List<String> got = new ArrayList<>();
        adsapi.AdEventListener listener = (adsapi.AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{adsapi.AdEventListener.class}, (p, m, a) -> {
                    // A proxy receives null args for no-argument methods, so only handleResult
                    // gets a suffix. The expected "handleResultr" shows that its argument prints
                    // as r.
                    got.add(m.getName() + (a == null ? "" : a[0]));
                    return null;
                });
        fire(new ListenerForwarder(listener));
        // onCode and onComplete are absent from the list, so the forwarder drops those two
        // callbacks.
        assertEquals(Arrays.asList("handleResultr", "handleStart", "handleStop", "handleError", "handlePause", "handleDestroy"), got);
        // A null listener must not throw on any callback.
        fire(new ListenerForwarder(null));
    }

    @Test
    public void reportsFallbackAndLoads() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.instance.clientInfo.adUnitId = "unit-7";
        AdLoaderManager.sendNoAdsFallback(context, "splash");
        String log = ShadowLog.getLogsForTag("AdService").get(0).msg;
        assertTrue(log, log.startsWith("unit-7 gmob-apps") && log.contains("action=no_ads_fallback") && log.contains("flow=splash"));

        ListenerForwarder callback = new ListenerForwarder(null);
        // Even with every constructor argument null, loadAd returns a result that carries the same
        // callback.
        assertSame(callback, new AdLoaderManager(null, null, null, null, null, null, null).loadAd(context, callback).callback);

        AdManager.instance.adService = null;
        assertThrows(NullPointerException.class, () -> AdLoaderManager.sendNoAdsFallback(context, "splash"));
        // A fresh AdService goes back, so later tests that share AdManager.instance still find
        // one.
        AdManager.instance.adService = new AdService();
    }
}
