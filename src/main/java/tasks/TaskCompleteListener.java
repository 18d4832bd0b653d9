/*
 * Called for every completed PendingTask, whether it succeeded or failed.
 */
package tasks;

public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
