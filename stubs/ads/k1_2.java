package ads;

/** Stand-in for the ad SDK's request. */
public class k1_2 {
    public k1_2(j1_2 builder) {
    }
}
