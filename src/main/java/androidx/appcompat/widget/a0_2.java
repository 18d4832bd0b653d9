package androidx.appcompat.widget;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskCompleteListener;

/** The review flow's completion listener (own code that the shrinker moved into this package). */
public final class a0_2 implements TaskCompleteListener {
    public static final a0_2 e = new a0_2();

    @Override
    public void onComplete(PendingTask task) {
        Log.d("Review", "review flow complete");
    }
}
