package k2;

/** Stand-in for the ad SDK's interstitial load callback. */
public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(b2.m_2 error);
}
