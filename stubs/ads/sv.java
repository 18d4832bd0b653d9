package ads;

/** Stand-in for the ad SDK's status holder used when init is unavailable. */
public class sv {
    public sv(p1_2 manager) {
    }
}
