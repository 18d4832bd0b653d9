package ads;

/** Stand-in for the ad SDK's ad result; toListenerResult gives the value listeners get. */
public class AdResult {
    public final Object value;

    public AdResult(Object value) {
        this.value = value;
    }

    public Object toListenerResult() {
        return value;
    }
}
