/*
 * Holds the Context it is given and has no other behavior.
 */
package scheduling;

import android.content.Context;

public final class Scheduler {
    public final Context context;

    public Scheduler(Context context) {
        this.context = context;
    }
}
