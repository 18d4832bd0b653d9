/*
 * Turns a ResultReceiver callback, delivered on the given handler, into completion of the
 * TaskSource. Whatever the result code or Bundle, the source gets a null result.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import ads.TaskSource;

/** Completes the review flow's task when the review dialog reports back. */
public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskSource source;

    public ReviewResultReceiver(Handler handler, TaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
