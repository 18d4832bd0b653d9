/*
 * Drives MainRemoteActivity under Robolectric and checks the IR signals it sends. Each test opens
 * a remote by fragment and taps buttons, and every tap looks up its expected row in table remote.
 * assertSent then compares, in order, the emitter's recorded signals with each row's frequency
 * followed by its parsed main_frame. The cases are: separate power codes with a feature grid,
 * toggle codes that name temperature and fan, a TEMP_ prefix, and an unknown remote with
 * vibration.
 */
package com.bravorix.lloydac.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravorix.lloydac.R;

import database.RemoteDatabaseHelper;
import device.IrEmitter;
import models.RemoteInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainRemoteActivityTest {
    MainRemoteActivity activity;
    /**
     * Expected signals in tap order, compared entry by entry with IrEmitter.sent.
     */
    List<int[]> expected = new ArrayList<>();

    @Before
    public void runTasksInline() {
        // Runs AsyncTask background work inline, so sends need no other thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // IrEmitter.sent is static and survives between tests, so it is emptied first.
        IrEmitter.sent.clear();
    }

    void open(String fragment) {
        RemoteInfo remote = new RemoteInfo();
        remote.title = "Remote " + fragment;
        remote.fragment = fragment;
        // AC is the extra key RemoteListActivity uses to pass the chosen remote.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRemoteActivity.class).putExtra("AC", remote);
        activity = Robolectric.buildActivity(MainRemoteActivity.class, intent).setup().get();
        // Runs work posted during setup before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and records that the row named button of the remote is expected on the emitter. */
    void tap(int id, String fragment, String button) {
        activity.findViewById(id).performClick();
        expect(fragment, button);
    }

    void expect(String fragment, String button) {
        try (Cursor row = new RemoteDatabaseHelper(activity).getReadableDatabase().query("remote",
                new String[]{"frequency", "main_frame"}, "fragment = ? AND button_fragment = ?",
                new String[]{fragment, button}, null, null, null)) {
            // A missing row fails with the button name as the message.
            assertTrue(button, row.moveToFirst());
            int[] pattern = activity.parseIntArray(row.getString(1));
            // The frequency comes first, then the pattern. For a row with frequency 38000 whose
            // main_frame parses to {9000,4500,560}, the expected signal is {38000,9000,4500,560}.
            int[] signal = new int[pattern.length + 1];
            signal[0] = Integer.parseInt(row.getString(0));
            System.arraycopy(pattern, 0, signal, 1, pattern.length);
            expected.add(signal);
        }
    }

    void assertSent() {
        // Idles first, so sends posted to the main thread have happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected.size(), IrEmitter.sent.size());
        for (int i = 0; i < expected.size(); i++) {
            assertArrayEquals("send " + i, expected.get(i), IrEmitter.sent.get(i));
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dedicatedButtonsSendTheirCodes() {
        open("AC-D1");
        assertEquals("Remote AC-D1", text(R.id.toolbar_title));
        assertEquals(View.GONE, activity.findViewById(R.id.fancard).getVisibility());
        tap(R.id.onPower, "AC-D1", "PowerOn");
        // swinText shows the power state after each power tap.
        assertEquals("On", text(R.id.swinText));
        tap(R.id.offPower, "AC-D1", "PowerOff");
        assertEquals("Off", text(R.id.swinText));
        tap(R.id.tempUpButton, "AC-D1", "Temp+");
        tap(R.id.tempDownButton, "AC-D1", "Temp-");
        // One step up and one step down land back on 20, so the starting temperature is 20.
        assertEquals("20", text(R.id.tempratureText));

        RecyclerView grid = activity.findViewById(R.id.rec_modes);
        // Measuring and laying out the grid creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        // Feature names in adapter order. Tapping each cell must send the row of the same name.
        String[] features = {"Swing", "Sleep", "Timer", "Mode", "Turbo", "Display", "Quiet"};
        assertEquals(features.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < features.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            expect("AC-D1", features[i]);
        }
        assertSent();
    }

    @Test
    public void toggleRemoteStepsTemperatureAndFan() {
        open("AC-T2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fancard).getVisibility());
        // Both power buttons of a toggle remote send the same Power row.
        tap(R.id.onPower, "AC-T2", "Power");
        tap(R.id.offPower, "AC-T2", "Power");
        tap(R.id.tempDownButton, "AC-T2", "T_19");
        assertEquals("19", text(R.id.tempratureText));
        tap(R.id.tempUpButton, "AC-T2", "T_20");
        // Fan codes carry the current temperature. At 20, fan up sends 20_F_2_C, fan down sends
        // 20_F_1_C, and one more down sends 20_F_A_C.
        tap(R.id.fanUpButton, "AC-T2", "20_F_2_C");
        tap(R.id.fanDownButton, "AC-T2", "20_F_1_C");
        tap(R.id.fanDownButton, "AC-T2", "20_F_A_C");
        assertSent();
        // Ten presses take 20 to 30. The clears below discard their sends.
        for (int t = 20; t < 30; t++) {
            activity.findViewById(R.id.tempUpButton).performClick();
        }
        expected.clear();
        IrEmitter.sent.clear();
        // An eleventh press stays at 30 and sends T_30 again, so 30 is the ceiling.
        tap(R.id.tempUpButton, "AC-T2", "T_30");
        assertEquals("30", text(R.id.tempratureText));
        assertSent();
    }

    @Test
    public void temperatureNamesWithAnotherPrefixLoad() {
        ContentValues row = new ContentValues();
        row.put("fragment", "AC-X9");
        row.put("button_fragment", "TEMP_19");
        row.put("frequency", "38000");
        row.put("main_frame", "9000,4500,560");
        // getWritableDatabase creates and fills the table first if needed. The added row leaves
        // device and brand null.
        new RemoteDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("remote", null, row);
        open("AC-X9");
        // Down from 20 sends TEMP_19, so a TEMP_ prefix is found as well as T_.
        tap(R.id.tempDownButton, "AC-X9", "TEMP_19");
        assertSent();
    }

    @Test
    public void unknownRemoteOpensEmptyAndHomeCloses() {
        open("NO-SUCH-REMOTE");
        RecyclerView grid = activity.findViewById(R.id.rec_modes);
        // A fragment with no rows gives an empty grid.
        assertEquals(0, grid.getAdapter().getItemCount());
        Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        activity.findViewById(R.id.onPower).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        // With vibration on, a tap vibrates for 100 ms even though nothing is sent.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        vibrator.cancel();
        // commit writes synchronously, so the next tap already sees vibration off.
        activity.getSharedPreferences("settings", 0).edit().putBoolean("vibration", false).commit();
        activity.findViewById(R.id.offPower).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
        // expected is empty, so this asserts that no signal went out at all.
        assertSent();
        // The toolbar's home item finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
