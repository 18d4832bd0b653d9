package scheduling;

import android.content.Context;

public record Scheduler(Context context) {
}
