/*
 * Reacts to the review-info request finishing. On success it starts Play Core's dialog wrapper
 * activity with the confirmation intent, the window's system UI flags and a result receiver tied
 * to a new TaskSource. It then attaches failure, success and completion listeners to that source's
 * task on the default executor. A failed request does nothing.
 */
package screens;

import android.content.Intent;

import ads.SuccessCallback;
import ads.TaskSource;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.bravorix.lloydac.activities.MainActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.ListenerEntry;
import tasks.ListenerExecutors;
import tasks.PendingTask;
import tasks.TaskCompleteListener;

/** Launches the in-app review dialog once the review info request succeeds. */
public final class ReviewFlowListener implements TaskCompleteListener {
    public final MainActivity activity;
    public final review.ReviewLauncher reviewLauncher;

    public ReviewFlowListener(MainActivity activity, review.ReviewLauncher reviewLauncher) {
        this.activity = activity;
        this.reviewLauncher = reviewLauncher;
    }

    @Override
    public final void onComplete(PendingTask task) {
        Objects.requireNonNull(activity);
        // Only a successful task carries a ReviewInfo, which getResult returns and is cast below.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewLauncher);
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskSource taskCompletionSource = new TaskSource();
            // The receiver gets the launcher's handler and this source; the source's task is the
            // one the listeners below are attached to.
            intent.putExtra("result_receiver", new review.ReviewResultReceiver(reviewLauncher.handler, taskCompletionSource));
            activity.startActivity(intent);
            PendingTask output = taskCompletionSource.task;
            Objects.requireNonNull(output);
            Executor executor = ListenerExecutors.DEFAULT;
            output.addListener(executor, ReviewErrorHandler.instance);
            // The success callback is appended to the listener list directly rather than through
            // addListener, so flushListeners follows to process the list.
            output.listeners.add(new ListenerEntry<>(executor, SuccessCallback.instance));
            output.flushListeners();
            output.addListener(executor, ReviewCompleteListener.instance);
        }
    }
}
