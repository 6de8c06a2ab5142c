package app.util.view

import android.view.View
import app.util.ViewVisibilityCalculator

/**
 * The visible share of the view's area, 0 to 1.
 */
fun getVisibleRatio(view: View?): Float = ViewVisibilityCalculator.instance.getVisibleRatio(view)
