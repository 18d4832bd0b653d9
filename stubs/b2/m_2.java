package b2;

/** Stand-in for the ad SDK's load error (the same thing as adsapi.LoadError). */
public class m_2 extends adsapi.LoadError {
    public m_2(String message) {
        super(message);
    }
}
