package com.galravex.legendbox.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.ui.roundcorner.RoundCornerHelper

class RoundLinearLayout : LinearLayout {

    /**
     * The public constructors create it. After the protected one it must be assigned before the
     * first onSizeChanged or draw, because reading an unset lateinit throws.
     */
    lateinit var roundHelper: RoundCornerHelper

    protected constructor() : super(null)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        roundHelper = RoundCornerHelper(context, this, attrs)
    }

    /**
     * The background and children are drawn between beginDraw and endDraw.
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
