// Stand-in for the phone's IR emitter, the device behind ConsumerIrManager: a Robolectric shadow,
// registered in robolectric.properties, that reports an emitter and records each transmit.
package device;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class IrEmitter {
    /** Each transmit: the carrier frequency followed by the pattern. */
    public static final List<int[]> sent = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // Always true in this shadow, unlike ConsumerIrManager, which reports whether the device
        // actually has an emitter.
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        int[] signal = new int[pattern.length + 1];
        signal[0] = carrierFrequency;
        System.arraycopy(pattern, 0, signal, 1, pattern.length);
        synchronized (sent) {
            sent.add(signal);
        }
    }
}
