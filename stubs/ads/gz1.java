package ads;

/** Stand-in for the ad SDK's app-open ad size. */
public class gz1 {
    public static gz1 d() {
        return new gz1();
    }
}
