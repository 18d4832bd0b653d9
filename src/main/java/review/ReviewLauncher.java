/*
 * requestReviewFlow makes a fresh TaskSource for each call, hands it to ReviewService to complete,
 * and returns the source's task so the caller can attach listeners.
 */
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.TaskSource;

import playstore.ReviewService;

import tasks.PendingTask;

/** Asks the Play Store's review service for a ReviewInfo. */
public final class ReviewLauncher {
    /**
     * A main-looper Handler that callers can use to post back to the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public ReviewLauncher(Context context) {
        this.context = context;
    }

    /** The request, answered as a PendingTask of ReviewInfo. */
    public PendingTask requestReviewFlow() {
        TaskSource source = new TaskSource();
        ReviewService.requestReviewInfo(context, source);
        return source.task;
    }
}
