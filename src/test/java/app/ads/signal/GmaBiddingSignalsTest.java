/*
 * Checks that GmaBiddingSignals hands each collected signal to the success callback under a slot
 * key, which the boolean flag selects, and that SignalCallbackAdapter sends a failure only to the
 * failure callback. Both collection calls append to the same keys and failures lists. The
 * assertions on those lists come after the main looper is drained.
 */
package app.ads.signal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import gma.AdRequestFactory;
import signals.CallbackPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmaBiddingSignalsTest {

    @Test
    public void signalsCollectedUnderTheFormatsSlotName() {
        List<String> keys = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        GmaBiddingSignals signals = new GmaBiddingSignals(new AdRequestFactory());
        signals.collectBiddingSignal(RuntimeEnvironment.getApplication(), true, (key, signal) -> keys.add(key), failures::add);
        signals.collectBiddingSignal(RuntimeEnvironment.getApplication(), false, (key, signal) -> keys.add(key), failures::add);
        // Drains the main looper so that any callbacks queued there have run before the keys are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // In call order, true gives the interstitial key and false gives the rewarded key.
        assertEquals(List.of("gmaScarBiddingInterstitialSignal", "gmaScarBiddingRewardedSignal"), keys);
        assertTrue(failures.isEmpty());

        new SignalCallbackAdapter("slot", new CallbackPair<>((key, signal) -> keys.add(key), failures::add)).onFailure("no fill");
        assertEquals(List.of("no fill"), failures);
        // The adapter's failure added nothing to keys, so keys still hold only the two earlier
        // entries.
        assertEquals(2, keys.size());
    }
}
