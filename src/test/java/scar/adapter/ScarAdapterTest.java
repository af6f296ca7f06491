/*
 * Issues four loads through one ScarAdapter under Robolectric, two with named placements and two
 * with an empty one. The error handler and every listener append to one shared list, so the list
 * keeps a single order across all callbacks. The main looper is drained before the list is
 * compared.
 */
package scar.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;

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
    public void interstitialAndRewardedLoadForTheirPlacementsAndReportAFailedLoad() {
        List<String> heard = new ArrayList<>();
        // Formats "error <placement>: <message>"; with an empty placement this gives "error :
        // Invalid ad unit id".
        ScarAdapter adapter = new ScarAdapter(error -> heard.add("error " + error.placementId + ": " + error.message));
        adapter.d(RuntimeEnvironment.getApplication(), new AdRequest("inter-1"), new Heard("inter-1", heard));
        adapter.e(RuntimeEnvironment.getApplication(), new AdRequest("reward-1"), new Heard("reward-1", heard));
        // The empty id makes a load fail, so it yields an error line followed by a failed line.
        adapter.d(RuntimeEnvironment.getApplication(), new AdRequest(""), new Heard("no placement", heard));
        adapter.e(RuntimeEnvironment.getApplication(), new AdRequest(""), new Heard("no placement", heard));
        // Runs the work queued on the main looper; the assertion comes after it, so results posted
        // there are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded inter-1", "loaded reward-1",
                "error : Invalid ad unit id", "failed no placement 1",
                "error : Invalid ad unit id", "failed no placement 1"), heard);
    }

    /** Notes what the Unity side hears for one load; serves as interstitial and rewarded listener. */
    private static class Heard implements g_2, h_2 {
        private final String name;
        private final List<String> heard;

        Heard(String name, List<String> heard) {
            this.name = name;
            this.heard = heard;
        }

        @Override
        public void onAdLoaded() {
            heard.add("loaded " + name);
        }

        @Override
        public void onAdFailedToLoad(int code, String message) {
            // The message is dropped and only the code kept, so "failed no placement 1" records
            // code 1.
            heard.add("failed " + name + " " + code);
        }
    }
}
