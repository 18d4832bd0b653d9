/*
 * One SingleThreadExecutorProvider, held as a raw Provider and shared by everything that reads
 * this field.
 */
package executors;

import app.download.SingleThreadExecutorProvider;

/** The download executor; AppComponent caches it, so the graph shares one thread. */
public final class ExecutorModule {
    public static final common.Provider instance = new SingleThreadExecutorProvider();
}
