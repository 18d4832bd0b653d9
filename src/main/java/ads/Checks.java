package ads;

/**
 * Makes a method fail early on null: a null value throws, with the given name at the end of the
 * message, and any other value returns silently.
 */
public final class Checks {
    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
