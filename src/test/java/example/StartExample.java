/*
 * Each screen comes from next(), which builds whatever activity the previous one started, and then
 * goes through show(), which runs the main looper one second ahead and prints the screen's visible
 * texts. The clicks between screens take the same route as ScreensFlowTest and then press power
 * and print what IrEmitter recorded.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sun.net.httpserver.HttpServer;

import device.IrEmitter;
import server.ConfigServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app as a phone would: the config server on this machine, then the launcher, the main
 * looper, and each screen that the one before opens; it prints what each screen shows. It is no
 * test: README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    static HttpServer server;

    @BeforeClass
    public static void serveConfig() throws Exception {
        server = ConfigServer.start(8089, Paths.get("stubs/server/config.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void start() {
        // AsyncTask work then runs at once on the calling thread, so AsyncTask-based work such as
        // the config fetch finishes without the polling that CarrierApplicationTest does.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Activity screen = show(Robolectric.buildActivity(com.bravorix.lloydac.activities.SplashActivity.class).setup().get());
        screen = show(next(screen));
        screen.findViewById(com.bravorix.lloydac.R.id.startButton).performClick();
        screen = show(next(screen));
        screen.findViewById(com.bravorix.lloydac.R.id.remotesButton).performClick();
        screen = show(next(screen));
        ListView remotes = screen.findViewById(com.bravorix.lloydac.R.id.remoteList);
        // Row 0 is the first remote; the click makes the list start that remote's screen, which
        // next() then builds.
        shadowOf(remotes).performItemClick(0);
        screen = show(next(screen));
        screen.findViewById(com.bravorix.lloydac.R.id.onPower).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Prints the first array that IrEmitter recorded; the idle above has run the work the
        // power click posted.
        System.out.println("IR emitter sent: " + Arrays.toString(IrEmitter.sent.get(0)));
        show(screen);
    }

    static Activity next(Activity from) {
        // Pops the next Intent the activity started; if it started none, this is null and the
        // following line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is found by name, so any started activity works; a class that is not an
            // Activity fails in asSubclass.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Activity show(Activity activity) {
        // Runs the looper one second ahead so that posts delayed by up to a second have run before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + text);
        return activity;
    }

    /**
     * Walks depth-first; a view that is not VISIBLE is skipped with all its children, and each
     * non-empty TextView, buttons included, adds " [text]", e.g. a visible layout holding a
     * TextView "A" and a gone one "B" gives " [A]".
     */
    static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
