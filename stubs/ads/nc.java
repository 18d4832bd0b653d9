package ads;

/** Stand-in for the ad SDK's mediation adapter creator. */
public class nc {
}
