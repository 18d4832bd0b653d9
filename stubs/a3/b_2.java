package a3;

/** Stand-in for the ad SDK's object wrapper handed to its service. */
public class b_2<T> {
    public b_2(T value) {
    }
}
