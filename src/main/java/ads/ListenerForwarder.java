/*
 * Adapts AdCallbackBase events to an adsapi.AdEventListener, passing most of them straight on and
 * converting results with toListenerResult first. When the listener is null, every event is a
 * no-op.
 */
package ads;

/** Forwards ad events to an optional listener. */
public final class ListenerForwarder extends AdCallbackBase {
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public final adsapi.AdEventListener listener;

    public ListenerForwarder(adsapi.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(AdResult result) {
        if (listener != null) {
            listener.handleResult(result.toListenerResult());
        }
    }

    @Override
    public final void onStart() {
        if (listener != null) {
            listener.handleStart();
        }
    }

    @Override
    public final void onStop() {
        if (listener != null) {
            listener.handleStop();
        }
    }

    @Override
    public final void onError() {
        if (listener != null) {
            listener.handleError();
        }
    }

    /**
     * Codes are dropped rather than forwarded, and onComplete below is empty too.
     */
    @Override
    public final void onCode(int code) {
    }

    @Override
    public final void onPause() {
        if (listener != null) {
            listener.handlePause();
        }
    }

    @Override
    public final void onDestroy() {
        if (listener != null) {
            listener.handleDestroy();
        }
    }

    @Override
    public final void onComplete() {
    }
}
