/*
 * A one-shot result. complete stores the outcome, sets the volatile flag last, then flushes the
 * queue. addListener enqueues and then flushes, so a listener added either before or after
 * completion is run once. poll removes each entry as it is taken, so two flushes racing each other
 * never hand out the same entry twice.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * A result that arrives later. Listeners wait in a queue until the task completes; each then runs
 * once, on its own executor.
 */
public final class PendingTask {
    public final Queue<ListenerEntry<?>> listeners = new ConcurrentLinkedQueue<>();
    /**
     * Volatile because flushListeners and isSuccessful read it without the lock. successful,
     * result and exception are written before it, so a thread that sees true also sees those
     * values.
     */
    private volatile boolean complete;
    private boolean successful;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        // False before completion, whatever successful holds.
        return complete && successful;
    }

    public Object getResult() {
        // Null until completion, and also for tasks completed with a null result.
        return result;
    }

    /** Queues a TaskCompleteListener or TaskFailureListener; it runs at once if already complete. */
    public PendingTask addListener(Executor executor, Object listener) {
        listeners.add(new ListenerEntry<>(executor, listener));
        flushListeners();
        return this;
    }

    /** Completes the task once; later calls are ignored. */
    public synchronized void complete(boolean successful, Object result, Exception exception) {
        if (complete) {
            return;
        }
        this.successful = successful;
        this.result = result;
        this.exception = exception;
        complete = true;
        flushListeners();
    }

    /** Once the task is complete, runs and removes each queued entry on its executor. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        ListenerEntry<?> entry;
        while ((entry = listeners.poll()) != null) {
            final Object listener = entry.listener;
            // Each listener goes to its own executor. With an inline executor such as
            // Runnable::run, it runs on the flushing thread, possibly while complete still holds
            // the lock.
            entry.executor.execute(() -> {
                // A TaskCompleteListener runs on success and on failure. A TaskFailureListener
                // runs only when successful is false. Any other object is dequeued and never run.
                if (listener instanceof TaskCompleteListener) {
                    ((TaskCompleteListener) listener).onComplete(this);
                } else if (listener instanceof TaskFailureListener && !successful) {
                    ((TaskFailureListener) listener).onFailure(exception);
                }
            });
        }
    }
}
