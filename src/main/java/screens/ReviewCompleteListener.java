/*
 * A single shared stateless instance. onComplete only logs a debug line under the tag Review,
 * whether the task succeeded or failed.
 */
package screens;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskCompleteListener;

/** The review flow's completion listener. */
public final class ReviewCompleteListener implements TaskCompleteListener {
    public static final ReviewCompleteListener instance = new ReviewCompleteListener();

    @Override
    public void onComplete(PendingTask task) {
        Log.d("Review", "review flow complete");
    }
}
