/*
 * Calls the adapter with three requests, idles the main looper and checks which callbacks added
 * their labels to the list.
 */
package scar.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {

    @Test
    public void interstitialAndRewardedLoadForTheirPlacements() {
        List<String> loaded = new ArrayList<>();
        ScarAdapter adapter = new ScarAdapter(new com.unity3d.scar.adapter.common.d_2<>() {});
        adapter.d(RuntimeEnvironment.getApplication(), new AdRequest("inter-1"), () -> loaded.add("interstitial"));
        adapter.e(RuntimeEnvironment.getApplication(), new AdRequest("reward-1"), () -> loaded.add("rewarded"));
        adapter.d(RuntimeEnvironment.getApplication(), new AdRequest(""), () -> loaded.add("no placement"));
        // Idled so any callbacks posted to the main looper have run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first two labels, in call order, are expected; the call with an empty request
        // id adds nothing.
        assertEquals(List.of("interstitial", "rewarded"), loaded);
    }
}
