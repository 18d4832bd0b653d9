package ads;

/** Stand-in for the ad SDK's flag. */
public class u2_2<T> {
    public final T a;

    public u2_2(T a) {
        this.a = a;
    }
}
