package ads;

import java.util.ArrayList;

/** Stand-in for the ad SDK's request builder. */
public class j1_2 {
    public final ArrayList<String> d = new ArrayList<>();
}
