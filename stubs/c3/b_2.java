package c3;

import ads.u2_2;

/** Stand-in for the ad SDK's flag reader. */
public class b_2 {
    public static final b_2 d = new b_2();
    public final Reader c = new Reader();

    public static class Reader {
        public boolean a(u2_2<Boolean> flag) {
            return flag.a;
        }
    }
}
