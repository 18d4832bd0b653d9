package ads;

/** Stand-in for the ad SDK's loaded ad, tied to the callback it reports to. */
public class LoadedAd {
    public final AdCallback callback;

    public LoadedAd(AdCallback callback) {
        this.callback = callback;
    }
}
