/*
 * Walks the screens in the order a user meets them, checking each hop through the Intent that the
 * previous activity started. The splash must reach welcome whatever the app-open ad does. From
 * there, welcome, main and the remote list lead to the chosen remote, whose extra and title must
 * match the clicked row.
 */
package com.bravorix.lloydac.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.bravorix.lloydac.R;

import models.RemoteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensFlowTest {
    /**
     * Idles the main looper first so that starts posted there are recorded, then pops the next
     * started Intent, checks its class and builds that activity from the same Intent so its extras
     * arrive.
     */
    static Activity follow(Activity from, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * The preference is committed before SplashActivity is built, so it is already in place when
     * the splash starts.
     */
    void splashOpensWelcome(String appOpenAdUnit) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("appopen", appOpenAdUnit).commit();
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), WelcomeActivity.class);
    }

    @Test
    public void splashMovesOnWhetherTheAdFillsOrFails() {
        // By al.fills, the first id's form fills and "unknown" does not, so both ad outcomes are
        // covered.
        splashOpensWelcome("ca-app-pub-0000000000000000/1000000003");
        splashOpensWelcome("unknown");
    }

    @Test
    public void welcomeLeadsToTheChosenRemote() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.startButton).performClick();
        Activity main = follow(welcome, MainActivity.class);
        main.findViewById(R.id.remotesButton).performClick();
        Activity list = follow(main, RemoteListActivity.class);

        ListView remotes = list.findViewById(R.id.remoteList);
        assertEquals(2, remotes.getCount());
        assertEquals("Window AC T2", remotes.getItemAtPosition(1));
        // Row 1 is the second of two rows; its text must come back as the remote screen's toolbar
        // title, and its "AC" extra must carry fragment "AC-T2".
        shadowOf(remotes).performItemClick(1);
        Activity remote = follow(list, MainRemoteActivity.class);
        assertEquals("AC-T2", ((RemoteInfo) remote.getIntent().getSerializableExtra("AC")).fragment);
        assertEquals("Window AC T2", ((TextView) remote.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
