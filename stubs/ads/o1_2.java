package ads;

/** Stand-in for the ad SDK's init listener handed to its service. */
public class o1_2 {
    public o1_2(p1_2 manager) {
    }
}
