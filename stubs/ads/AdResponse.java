package ads;

/** Stand-in for the ad SDK's ad response. */
public class AdResponse<T> {
}
