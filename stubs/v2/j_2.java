package v2;

/** Stand-in for the ad SDK's argument check. */
public class j_2 {
    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
