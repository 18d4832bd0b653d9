/*
 * Holds only the Context it was built with; ConfigFactory makes a new Config on every get().
 */
package app.download;

import android.content.Context;

/** The download settings. */
public final class Config {
    public final Context context;

    public Config(Context context) {
        this.context = context;
    }
}
