/*
 * DEFAULT posts every command to the main looper, so a listener runs on a later turn of that
 * looper, never inline.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    /** Runs each listener on the main thread. */
    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
