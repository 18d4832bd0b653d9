/*
 * Runnable that starts WelcomeActivity from the splash activity it holds, after Checks.notNull
 * guards that activity.
 */
package screens;

import android.content.Intent;

import ads.Checks;

import com.bravorix.lloydac.activities.SplashActivity;
import com.bravorix.lloydac.activities.WelcomeActivity;

public final class WelcomeNavigator implements Runnable {
    public final SplashActivity activity;

    public WelcomeNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        Checks.notNull(activity, "this$0");
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }
}
