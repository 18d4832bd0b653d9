package ads;

/** Stand-in for the ad SDK's base of ad event callbacks. */
public abstract class AdCallbackBase implements AdCallback {
    public abstract void onResult(AdResult result);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onError();

    public abstract void onCode(int code);

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onComplete();
}
