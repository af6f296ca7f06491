/*
 * Scale falls linearly with distance, capped at one page: position 0 gives 1, ±0.5 gives 0.925,
 * and ±1 or beyond gives 0.85.
 */
package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Shrinks the pages beside the current one to 85 %, so the preview pager shows its neighbours smaller. */
class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
