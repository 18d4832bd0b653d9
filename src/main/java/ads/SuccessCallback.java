/*
 * A single shared listener with no state of its own. onComplete writes a debug log line when the
 * task succeeded and does nothing when it failed, so a failed flow is not logged here.
 */
package ads;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskCompleteListener;

/** The review flow's success listener. */
public final class SuccessCallback implements TaskCompleteListener {
    public static final SuccessCallback instance = new SuccessCallback();

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            Log.d("Review", "review flow succeeded");
        }
    }
}
