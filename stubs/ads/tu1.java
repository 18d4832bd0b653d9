package ads;

import b2.m_2;

/** Stand-in for the ad SDK's app-open load listener: answers its callback on the main thread. */
public class tu1 {
    public final d2.a_2.a_3 callback;
    public final String adUnitId;

    public tu1(d2.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void answer() {
        al.b.post(() -> {
            if (al.fills(adUnitId)) {
                callback.b(new openad.OpenAd());
            } else {
                callback.a(new m_2("Invalid ad unit id: " + adUnitId));
            }
        });
    }
}
