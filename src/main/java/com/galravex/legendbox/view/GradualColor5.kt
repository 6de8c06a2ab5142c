/*
 * Fills the whole view with a top-to-bottom linear gradient through five colours read from layout
 * attributes. No stop positions are passed, so the colours are spaced evenly. onSizeChanged
 * rebuilds the shader so it spans the current height, and onDraw just paints the stored rectangle
 * with it.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.galravex.legendbox.R

class GradualColor5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var rect: Rect
    @ColorInt
    private var startColor: Int = 0
    @ColorInt
    private var afterStartColor: Int = 0
    @ColorInt
    private var centerColor: Int = 0
    @ColorInt
    private var beforeColor: Int = 0
    @ColorInt
    private var endColor: Int = 0

    init {
        if (attrs != null) {
            // Colours are read only when attributes exist; otherwise all five stay 0, which is
            // fully transparent. The defaults are black at different alpha levels, darkest at both
            // ends.
            val a = context.obtainStyledAttributes(attrs, R.styleable.GradualColor5)
            //起始颜色
            startColor =
                a.getColor(R.styleable.GradualColor5_start_color, Color.parseColor("#B3000000"))
            //起始后颜色
            afterStartColor =
                a.getColor(R.styleable.GradualColor5_after_start_color, Color.parseColor("#33000000"))
            //中间颜色
            centerColor =
                a.getColor(R.styleable.GradualColor5_center_color, Color.parseColor("#00000000"))
            //中间前颜色
            beforeColor =
                a.getColor(R.styleable.GradualColor5_before_color, Color.parseColor("#14000000"))
            //结束颜色
            endColor =
                a.getColor(R.styleable.GradualColor5_end_color, Color.parseColor("#B3000000"))
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //在指定位置画一个矩形
        canvas.drawRect(rect, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rect and the shader are created here, so drawing depends on a size change having
        // happened first.
        rect = Rect(0, 0, w, h)
        //创建线性渐变对象
        val shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(),
            intArrayOf(startColor, afterStartColor, centerColor, beforeColor, endColor),
            null, Shader.TileMode.CLAMP
        )
        // Stops fall at 0, h/4, h/2, 3h/4 and h. For example, h = 400 puts centerColor at y = 200.
        paint.shader = shader
    }
}
