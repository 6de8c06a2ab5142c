/*
 * Draws a ConstraintLayout through a RoundCornerHelper built from its XML attributes: each draw
 * pass runs between the helper's beginDraw and endDraw, size changes pass the new width and height
 * to updatePaths, and the setters forward to the helper.
 */
package com.galravex.legendbox.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.roundcorner.RoundCornerHelper

class RoundConstraintLayout : ConstraintLayout {

    @JvmField
    val roundHelper: RoundCornerHelper

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        roundHelper = RoundCornerHelper(context, this, attrs)
    }

    /**
     * Overriding draw rather than onDraw puts the background and every child inside the bracket.
     */
    override fun draw(canvas: Canvas) {
        roundHelper.beginDraw(canvas)
        super.draw(canvas)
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
