package ads;

/** Stand-in for the ad SDK's client holder. */
public class b02 {
    public static final b02 g = new b02();
    public Object b;
}
