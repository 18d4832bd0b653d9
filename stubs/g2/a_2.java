package g2;

/** Stand-in for the ad SDK's initialisation status. */
public class a_2 {
}
