/*
 * Shared failure listener, held in one static instance, that ignores every exception it receives.
 */
package screens;

import tasks.TaskFailureListener;

public final class ReviewErrorHandler implements TaskFailureListener {
    public static final ReviewErrorHandler instance = new ReviewErrorHandler();

    @Override
    public final void onFailure(Exception exc) {
    }
}
