/*
 * Checks how VideoVariant picks a quality: the highest variant at or below the wanted height, else
 * the lowest one above it, else null for an empty list. It also shows that only a lower-case .m3u8
 * suffix marks a playlist and so a non-progressive variant.
 */
package app.video;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoVariantTest {

    static VideoVariant v(int height) {
        // The width follows by integer division: 720 gives 1280, 360 gives 640, 1080 gives 1920.
        return VideoVariant.create("https://cdn.test/" + height + ".mp4", height, height * 16 / 9);
    }

    @Test
    public void picksHighestVariantNotAboveWantedQuality() {
        VideoVariant p720 = v(720);
        // With 720 wanted, 360 and 720 qualify and the higher is picked; assertSame demands the
        // same object, not an equal one.
        assertSame(p720, VideoVariant.pickBestQuality(Arrays.asList(v(360), p720, v(1080)), 720));
    }

    @Test
    public void fallsBackToLowestAboveAndDropsHigherOnes() {
        VideoVariant p720 = v(720);
        // Nothing is at or below 480, so the lowest above it, 720, is picked.
        assertSame(p720, VideoVariant.pickBestQuality(Arrays.asList(v(1080), p720), 480));
        VideoVariant p360 = v(360);
        // Once 360 qualifies, 1080 above the wanted height is never chosen.
        assertSame(p360, VideoVariant.pickBestQuality(Arrays.asList(v(1080), p360), 480));
        assertNull(VideoVariant.pickBestQuality(Collections.emptyList(), 480));
    }

    @Test
    public void onlyLowerCaseHlsSuffixIsAPlaylist() {
        assertFalse(VideoVariant.create("https://cdn.test/a.m3u8", 720, 1280).isProgressive());
        // The suffix check is case-sensitive, so the upper-case name counts as progressive.
        assertTrue(VideoVariant.create("https://cdn.test/a.M3U8", 720, 1280).isProgressive());
    }
}
