/*
 * A single shared ThreadFactory used for download threads.
 */
package app.download;

import java.util.concurrent.ThreadFactory;

/** Daemon threads, so the download executor never keeps the process alive. */
public final class ExecutorThreadFactory implements ThreadFactory {
    public static final ExecutorThreadFactory instance = new ExecutorThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so threads cannot be told apart by name alone.
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    }
}
