package ads;

/** Stand-in for the ad SDK's app-open orientation. */
public class nz1 {
    public nz1(int orientation) {
    }
}
