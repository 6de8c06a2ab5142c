/*
 * RecyclerView that draws a vertical fading edge at the top only, its length taken from a
 * dimension resource.
 */
package com.galravex.legendbox.view.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenRes

class FadingEdgeTopRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(resources.getDimensionPixelSize(DimenRes.fadingEdgeLength))
    }

    /**
     * Zero strength suppresses the bottom fade.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

}
