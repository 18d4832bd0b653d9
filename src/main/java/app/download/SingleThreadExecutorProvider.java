/*
 * Provider that creates a new single-thread executor, using ExecutorThreadFactory.instance for its
 * thread, on every get call.
 */
package app.download;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements common.Provider {
    @Override
    public final Object get() {
        return Objects.requireNonNull(Executors.newSingleThreadExecutor(ExecutorThreadFactory.instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
