// Stand-in for the Play Store review library's ReviewInfo (version 1.x is not served): the
// PendingIntent that opens the review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent a() {
        return pendingIntent;
    }
}
