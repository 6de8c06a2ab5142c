/*
 * Draws an AppCompatImageView through a RoundCornerHelper: onDraw runs between the helper's
 * beginDraw and endDraw, size changes pass the new size to updatePaths, and the setters forward to
 * it.
 */
package com.galravex.legendbox.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import app.ui.roundcorner.RoundCornerHelper

/**
 * desc   : 圆角ImageView
 */
class RoundImageView : AppCompatImageView {
    @JvmField
    val roundHelper: RoundCornerHelper

    /**
     * attrs defaults to null so the view can be built in code, and the helper then gets null
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        roundHelper = RoundCornerHelper(context, this, attrs)
    }

    /**
     * Overriding onDraw rather than draw leaves the background, which View.draw paints first,
     * outside the bracket.
     */
    override fun onDraw(canvas: Canvas) {
        roundHelper.beginDraw(canvas)
        super.onDraw(canvas)
        roundHelper.endDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundHelper.updatePaths(w, h)
    }

    fun setRadius(radiusDp: Float) {
        roundHelper.setRadius(radiusDp)
    }

    fun setStrokeColor(@ColorInt color: Int) {
        roundHelper.setStrokeColor(color)
    }

    fun setStrokeWidth(widthDp: Float) {
        roundHelper.setStrokeWidth(widthDp)
    }
}
