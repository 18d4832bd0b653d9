// Stand-in for the Play Store's in-app review service: it answers on the main thread, with a
// ReviewInfo for an app that the Play Store installed and with a failure for any other.
package playstore;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.TaskSource;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewService {
    public static void requestReviewInfo(Context context, TaskSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if ("com.android.vending".equals(installer)) {
                Intent dialog = new Intent(context, ReviewDialogActivity.class);
                source.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, dialog, PendingIntent.FLAG_IMMUTABLE)));
            } else {
                source.fail(new IllegalStateException("The app was not installed by the Play Store"));
            }
        });
    }
}
