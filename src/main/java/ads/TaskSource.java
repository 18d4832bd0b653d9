/*
 * Each TaskSource owns one PendingTask, created with the source itself. setResult completes that
 * task as successful with the result and no exception, and fail completes it as unsuccessful with
 * the exception and no result.
 */
package ads;

import tasks.PendingTask;

/** The side that completes a PendingTask: with a result, or with a failure. */
public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.complete(true, result, null);
    }

    public void fail(Exception exception) {
        task.complete(false, null, exception);
    }
}
