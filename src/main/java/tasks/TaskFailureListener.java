/*
 * Called only for unsuccessful tasks, with the stored exception, which may be null.
 */
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception exception);
}
