package adsapi;

/** Stand-in for the ad SDK's public ad event listener. */
public interface AdEventListener {
    void handleResult(Object result);

    void handleStart();

    void handleStop();

    void handleError();

    void handlePause();

    void handleDestroy();
}
