/*
 * Checks DensityUtils' conversions at xxhdpi, where the display density is 3.
 */
package ads2

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class DensityUtilsTest {
    @Test
    fun dpToPxRoundsAndPxToDpTruncates() {
        val context = RuntimeEnvironment.getApplication()
        // 10 dp × 3 = 30 px.
        assertEquals(30, DensityUtils.dpToPx(context, 10))
        // 32 px ÷ 3 ≈ 10.67, which comes back as 10: the fraction is dropped.
        assertEquals(10, DensityUtils.pxToDp(context, 32))
    }
}
