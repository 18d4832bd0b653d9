package ads;

/** Stand-in for the ad SDK's ad load callback. */
public interface AdCallback {
}
