/*
 * Shrinks ViewPager pages, and also fades them when enableFade is set, in proportion to their
 * distance from the center.
 */
package app.ui.user

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.util.Logger

class ScaleAlphaPageTransformer : ViewPager.PageTransformer {
    var enableFade = false
    private val startScale = 1f
    private val endScale = 0.9f
    private val startAlpha = 1f
    private val endAlpha = 0.7f
    private val enableScale: Boolean = true

    override fun transformPage(view: View, position: Float) {
        var pos = position
        Logger.log("viewpager", "positionB:$pos")
        // Clamped to [-1, 1] so pages further away keep the end values.
        pos = if (pos < -1.0f) {
            -1.0f
        } else if (pos > 1.0f) {
            1.0f
        } else {
            pos
        }
        // diff is 1 at the center and 0 one page away; e.g. position -0.5 gives diff 0.5, scale
        // 0.9 + 0.1 × 0.5 = 0.95 and, with fading on, alpha 0.7 + 0.5 × 0.3 = 0.85.
        val diff = if (pos < 0.0f) 1 + pos else 1 - pos
        if (enableScale) {
            val boxScale: Float = endScale + (startScale - endScale) * diff
            view.scaleX = boxScale
            view.scaleY = boxScale
        }
        if (enableFade) {
            val boxAlpha = endAlpha + diff * (startAlpha - endAlpha)
            view.alpha = boxAlpha
        }
    }
}
