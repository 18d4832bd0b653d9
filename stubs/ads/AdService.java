package ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for the ad SDK's event report service: logs each report under the tag "AdService". */
public class AdService {
    public static void report(Context context, String adUnitId, String source, Bundle params, util.ExtraParams extras) {
        Log.i("AdService", adUnitId + " " + source + " " + params);
    }
}
