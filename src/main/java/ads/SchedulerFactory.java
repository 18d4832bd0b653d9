package ads;

import android.content.Context;

/**
 * Builds a new scheduling.Scheduler from the provided Context on every get(), so schedulers are
 * never shared between calls.
 */
public final class SchedulerFactory implements common.Provider<scheduling.Scheduler> {
    public final common.Provider<Context> context;

    @Override
    public scheduling.Scheduler get() {
        return new scheduling.Scheduler(context.get());
    }

    public SchedulerFactory(common.Provider<Context> context) {
        this.context = context;
    }
}
