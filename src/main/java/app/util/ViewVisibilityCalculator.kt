package app.util

import android.graphics.Rect
import android.view.View

/**
 * How much of a view is on screen.
 */
class ViewVisibilityCalculator {

    /**
     * The visible share of the view's area, 0 to 1; 0 for a null, detached or empty view.
     */
    fun getVisibleRatio(view: View?): Float {
        if (view == null || view.width <= 0 || view.height <= 0) return 0f
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return 0f
        return rect.width() * rect.height() / (view.width * view.height).toFloat()
    }

    companion object {
        @JvmStatic
        val instance = ViewVisibilityCalculator()
    }
}
