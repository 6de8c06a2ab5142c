/*
 * Scales each ViewPager page by its distance from the center. The position is clamped to [-1, 1],
 * fraction is 1 minus its absolute value, and scale runs linearly from 0.90 to 1. Alpha runs from
 * 0.7 to 1 only when alphaEnabled is set. For example, position 0.5 gives fraction 0.5, scale 0.95
 * and alpha 0.85.
 */
package app.bargain.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.util.LogUtils

class ZoomAlphaPageTransformer : ViewPager.PageTransformer {
    private val maxScale = 1f
    private val minScale = 0.90f
    /**
     * Public switch for the alpha fade; it is off by default.
     */
    var alphaEnabled = false
    private val maxAlpha = 1f
    private val minAlpha = 0.7f
    private val scaleEnabled = true

    override fun transformPage(page: View, position: Float) {
        LogUtils.log("viewpager", "positionB:$position")
        val fraction: Float
        var truePosition = position

        // Pages more than one width away are treated as exactly one away, so position -2 gives
        // fraction 0 and the minimum scale of 0.90.
        if (truePosition < -1) {
            truePosition = -1F
        } else if (truePosition > 1) {
            truePosition = 1F
        }

        fraction = if (truePosition < 0) {
            1 + truePosition
        } else {
            1 - truePosition
        }
        if (scaleEnabled) {
            val scale = minScale + (maxScale - minScale) * fraction
            page.scaleX = scale
            page.scaleY = scale
        }
        if (alphaEnabled) {
            page.alpha = minAlpha + (maxAlpha - minAlpha) * fraction
        }
    }
}
