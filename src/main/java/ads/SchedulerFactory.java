package ads;

import android.content.Context;

public record SchedulerFactory(common.Provider<Context> context) implements common.Provider<scheduling.Scheduler> {
    @Override
    public scheduling.Scheduler get() {
        return new scheduling.Scheduler(context.get());
    }
}
