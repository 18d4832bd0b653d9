package ads;

import android.content.Context;

/** Stand-in for the ad SDK's ad request task. */
public class AdRequestTask {
    public final AdCallback callback;

    public AdRequestTask(Context context, AdCallback callback) {
        this.callback = callback;
    }

    public Object execute(Context context, boolean flag) {
        return new LoadedAd(callback);
    }
}
