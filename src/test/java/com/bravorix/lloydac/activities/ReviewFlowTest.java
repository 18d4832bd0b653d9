/*
 * Drives the review path under Robolectric: with the installer set, MainActivity must start Play
 * Core's dialog wrapper, the dialog inside the wrapper's confirmation PendingIntent is built by
 * hand, and its result code goes back to the wrapper so the "Review" tag logs success, then
 * completion. Without the installer, nothing starts. The last test pins down PendingTask's
 * listener rules: each dispatch runs on the listener's executor, the first outcome is final, and a
 * listener added after completion runs at once.
 */
package com.bravorix.lloydac.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import ads.TaskSource;
import playstore.ReviewDialogActivity;
import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskFailureListener;

@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
    @Test
    public void reviewDialogOpensAndReportsBack() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Setting the installer to com.android.vending is the only difference from
        // failedRequestStartsNothing, which leaves it unset and expects no activity to start.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(app, "com.android.vending");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent wrapperIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), wrapperIntent.getComponent().getClassName());
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, wrapperIntent).setup().get();
        ShadowActivity.IntentSenderRequest request = shadowOf(wrapper).getLastIntentSenderRequest();
        // Robolectric does not launch a PendingIntent's target, so the Intent saved inside
        // "confirmation_intent" is taken out and the dialog is built from it directly.
        Intent dialogIntent = shadowOf((PendingIntent) wrapperIntent.getParcelableExtra("confirmation_intent")).getSavedIntent();
        Activity dialog = Robolectric.buildActivity(ReviewDialogActivity.class, dialogIntent).setup().get();
        // Plays the system's part: the wrapper gets the dialog's result code under the request
        // code it used, with no data.
        shadowOf(wrapper).callOnActivityResult(request.requestCode, shadowOf(dialog).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Review")) {
            logged.add(item.msg);
        }
        // Exact list equality means these two messages, in this order, are the only ones under
        // "Review".
        assertEquals(List.of("review flow succeeded", "review flow complete"), logged);
    }

    @Test
    public void failedRequestStartsNothing() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pendingTaskRunsEachListenerOnceOnItsExecutor() {
        List<String> ran = new ArrayList<>();
        // Recording "executor" before each command makes every dispatch countable in the expected
        // list, apart from the listener calls.
        Executor executor = command -> {
            ran.add("executor");
            command.run();
        };
        TaskCompleteListener complete = task -> ran.add("complete " + task.getResult());
        TaskFailureListener failure = e -> ran.add("failure");

        TaskSource source = new TaskSource();
        PendingTask task = source.task;
        task.addListener(executor, complete);
        task.addListener(executor, failure);
        assertEquals(List.of(), ran);
        source.setResult("done");
        source.fail(new Exception("late"));
        task.addListener(executor, complete);
        task.flushListeners();
        // Five entries: the failure listener gets one executor pass but is never called, the late
        // fail keeps the result "done", the listener added afterwards runs at once, and
        // flushListeners repeats none of them.
        assertEquals(List.of("executor", "complete done", "executor", "executor", "complete done"), ran);

        TaskSource failed = new TaskSource();
        ran.clear();
        failed.fail(new Exception("no"));
        failed.task.addListener(executor, failure);
        assertEquals(List.of("executor", "failure"), ran);
    }
}
