/*
 * Immutable pair held in PendingTask's queue. The listener type is left open, and PendingTask
 * checks it with instanceof when it runs.
 */
package tasks;

import java.util.concurrent.Executor;

/** A listener waiting on a PendingTask, with the executor it runs on. */
public final class ListenerEntry<T> {
    public final Executor executor;
    public final T listener;

    public ListenerEntry(Executor executor, T listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
