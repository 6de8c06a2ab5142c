/*
 * Draws a button entirely on a canvas: a rounded background with a solid color or a horizontal
 * gradient, an optional drop shadow, an optional inset border and centered text. Styling comes
 * from XML attributes read once in init, which then builds three paints. Later setters change
 * fields and then call invalidate, and setters that change the text also request a new layout.
 * onMeasure sizes the view from text and padding plus a shadowWidth margin on each side, and
 * onDraw shrinks its rectangle by the same margin.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.galravex.legendbox.R

/**
 * @description 支持绘制阴影和渐变的自定义按钮
 */
open class ExpandButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private lateinit var fillPaint: Paint
    private lateinit var strokePaint: Paint
    private lateinit var textPaint: Paint

    /**
     * 文字属性
     */
    private var textSize = 0F
    private var text: String? = ""
    private var textStyle = 0
    @ColorInt
    private var textColor = 0

    //边框
    private var strokeWidth = 0F
    @ColorInt
    private var strokeColor = Color.BLACK

    //阴影
    private var shadowShow = false //是否显示阴影
    @ColorInt
    private var bgColor = Color.WHITE
    private var shadowWidth = 0F
    @ColorInt
    private var shadowColor = 0
    private var shadowDx = 0F
    private var shadowDy = 0F

    //圆角
    private var cornerRadius = 0F

    //渐变
    private var isGradient = false
    @ColorInt
    private var gradientStartColor = 0
    @ColorInt
    private var gradientEndColor = 0

    /**
     * With no attribute set it returns at once and every field keeps its declared default.
     * Otherwise a missing attribute takes the getter's fallback, which can differ from that
     * default: for example, text size becomes 12 px instead of 0. recycle must come after the last
     * read.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandButton)
        //文字属性
        text = array.getString(R.styleable.ExpandButton_text)
        textColor = array.getColor(R.styleable.ExpandButton_text_color, Color.BLACK)
        textSize = array.getDimension(R.styleable.ExpandButton_text_size, 12F)
        textStyle = array.getInteger(R.styleable.ExpandButton_text_style, 0)
        //填充属性
        bgColor = array.getColor(R.styleable.ExpandButton_bg_color, Color.WHITE)
        //边框
        strokeWidth = array.getDimension(R.styleable.ExpandButton_stroke_width, 0F)
        strokeColor = array.getColor(R.styleable.ExpandButton_stroke_color, Color.BLACK)
        //阴影
        shadowShow = array.getBoolean(R.styleable.ExpandButton_shadow_show, false)
        shadowColor = array.getColor(R.styleable.ExpandButton_shadow_color, Color.parseColor("#CF1232"))
        shadowWidth = array.getDimension(R.styleable.ExpandButton_shadow_width, 0F)
        shadowDx = array.getDimension(R.styleable.ExpandButton_shadow_dx, 0F)
        shadowDy = array.getDimension(R.styleable.ExpandButton_shadow_dy, 0F)
        //圆角
        cornerRadius = array.getDimension(R.styleable.ExpandButton_corner_radius, 0F)
        //渐变
        isGradient = array.getBoolean(R.styleable.ExpandButton_is_gradient, false)
        gradientStartColor = array.getColor(R.styleable.ExpandButton_gradient_start_color, Color.parseColor("#FE8D40"))
        gradientEndColor = array.getColor(R.styleable.ExpandButton_gradient_end_color, Color.parseColor("#FF0000"))
        array.recycle()
    }

    /**
     * 绘画
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //view的内边距
        val left = paddingLeft.toFloat() + shadowWidth - shadowDx
        val top = paddingTop.toFloat() + shadowWidth - shadowDy
        val right = width.toFloat() - shadowWidth - shadowDx
        val bottom = height.toFloat() - shadowWidth - shadowDy

        //背景
        if (shadowShow) fillPaint.setShadowLayer(shadowWidth, shadowDx, shadowDy, shadowColor) else fillPaint.clearShadowLayer()
        // The filled background takes the gradient in gradient mode, otherwise bgColor.
        if (isGradient) {
            // The gradient runs across the rectangle's width at y 0, and CLAMP repeats the end
            // colors beyond it. It is rebuilt on every draw, so current bounds and colors are
            // always used.
            val shader = LinearGradient(left, 0F, right, 0F, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP)
            fillPaint.shader = shader
        } else fillPaint.shader = null
        canvas.drawRoundRect(RectF(left, top, right, bottom), cornerRadius, cornerRadius, fillPaint)

        //边框
        if (strokeWidth != 0F) {
            strokePaint.strokeWidth = strokeWidth
            strokePaint.color = strokeColor
            // A stroke is centered on its path, so each edge moves inward by half the width to
            // keep the border inside the fill; ceil then rounds up. Example: left 12 with
            // strokeWidth 3 becomes 13.5, then 14, and right 194 becomes 193.
            val strokeLeft = Math.ceil(left + strokeWidth / 2F.toDouble()).toFloat()
            val strokeTop = Math.ceil(top + strokeWidth / 2F.toDouble()).toFloat()
            val strokeRight = Math.ceil(right - strokeWidth / 2F.toDouble()).toFloat()
            val strokeBottom = Math.ceil(bottom - strokeWidth / 2F.toDouble()).toFloat()
            canvas.drawRoundRect(RectF(strokeLeft, strokeTop, strokeRight, strokeBottom), cornerRadius, cornerRadius, strokePaint)
        }

        //文字
        textPaint.color = textColor
        // Offset from the vertical middle to the baseline that centers the glyph box. Example: top
        // -10 and bottom 3 give 13 / 2 - 3 = 3.5.
        val textY = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom
        text?.let {
            // x is the anchor's center because textAlign is CENTER. It uses the full view size,
            // not padding, shifted by the shadow offsets like the rectangle.
            canvas.drawText(it, width / 2F - shadowDx, height / 2F + textY - shadowDy, textPaint)
        }
    }

    /**
     * 测量
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //模式和尺寸
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //设置宽高
        val width = measureWidth(widthMode, widthSize)
        val height = measureHeight(heightMode, heightSize)
        setMeasuredDimension(width, height)
    }

    /**
     * 宽度测量
     */
    private fun measureWidth(widthMode: Int, widthSize: Int): Int {
        var resultWidth = 0.0
        when (widthMode) {
            // The exact size is enlarged by both shadow margins. Adding 0.5 before truncation
            // rounds it. Example: 100 with shadowWidth 4 gives 108.5, which becomes 108.
            MeasureSpec.EXACTLY -> {
                resultWidth = widthSize + 2 * shadowWidth + 0.5
            }
            MeasureSpec.AT_MOST -> {
                // Text width is rounded to whole pixels, then padding, both shadow margins and 0.5
                // are added, and the total is capped at widthSize. Example: text 50.3 becomes 50;
                // with 8 + 8 padding and shadowWidth 4 that is 74.5, so 74 if the cap is 300.
                val wrapWidth = ((textPaint.measureText(text ?: "") + 0.5).toInt() + paddingLeft + paddingRight + 2 * shadowWidth + 0.5).toFloat()
                resultWidth = Math.min(wrapWidth, widthSize.toFloat()).toDouble()
            }
            MeasureSpec.UNSPECIFIED -> {
                // Same wrap width as AT_MOST but with no cap.
                resultWidth = (textPaint.measureText(text ?: "") + 0.5).toInt() + paddingLeft + paddingRight + 2 * shadowWidth + 0.5
            }
        }
        return resultWidth.toInt()
    }

    /**
     * 高度测量
     */
    private fun measureHeight(heightMode: Int, heightSize: Int): Int {
        var resultHeight = 0.0
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                resultHeight = heightSize + 2 * shadowWidth + 0.5
            }
            MeasureSpec.AT_MOST -> {
                // The line height from fontMetrics (bottom minus top) plays the part the text
                // width plays in measureWidth.
                val wrapHeight = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top + paddingTop + paddingBottom + 2 * shadowWidth + 0.5).toFloat()
                resultHeight = Math.min(wrapHeight, heightSize.toFloat()).toDouble()
            }
            MeasureSpec.UNSPECIFIED -> {
                resultHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top + paddingTop + paddingBottom + 2 * shadowWidth + 0.5
            }
        }
        return resultHeight.toInt()
    }

    /**
     * 设置渐变背景颜色　
     */
    fun setGradientColor(startColor: Int, endColor: Int, buttonText: String = "") {
        // Gradient mode stays on until setStroke is called with isGradient false.
        this.isGradient = true
        this.gradientStartColor = startColor
        this.gradientEndColor = endColor
        // The text changes only if non-empty and different. A new layout is requested because the
        // measured size depends on the text.
        if (buttonText.isNotEmpty() && buttonText != this.text) {
            this.text = buttonText
            requestLayout()
        }
        invalidate()
    }

    /**
     * 设置边框　
     */
    fun setStroke(strokeColor: Int, textColor: Int = Color.BLACK, buttonText: String = "", strokeWidth: Float = 0f,
                  isGradient: Boolean = false, isShadow: Boolean = false) {
        // A width of 0 keeps the current stroke width. The other arguments are always applied, so
        // the defaults turn both gradient and shadow off.
        if (strokeWidth != 0F) this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor
        this.textColor = textColor
        this.isGradient = isGradient
        this.shadowShow = isShadow
        if (buttonText.isNotEmpty() && buttonText != this.text) {
            this.text = buttonText
            requestLayout()
        }
        invalidate()
    }

    /**
     * 设置字
     */
    fun setText(buttonText: String) {
        // An empty string is ignored, so this method cannot clear the text; the redraw happens
        // either way.
        if (buttonText.isNotEmpty() && buttonText != this.text) {
            this.text = buttonText
            requestLayout()
        }
        invalidate()
    }

    /**
     * 设置字体颜色
     */
    fun setTextColor(color: Int) {
        this.textColor = color
        requestLayout()
        invalidate()
    }

    /**
     * initAttributes must run first, because the paints copy textSize, bgColor and textStyle from
     * the fields it fills.
     */
    init {
        setWillNotDraw(false) //View默认不会执行OnDraw
        setLayerType(View.LAYER_TYPE_SOFTWARE, null) //若设置成ALPHA或硬件加速，阴影可能不显示
        initAttributes(context, attrs)
        //填充模式
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The fill color is copied only here, so bgColor takes effect only through the XML
        // attributes.
        fillPaint.color = bgColor
        fillPaint.style = Paint.Style.FILL
        //描边模式
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.style = Paint.Style.STROKE
        //文字画笔设置
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        // Every style starts from the bold default family. Values outside 0 to 3 leave the paint's
        // default typeface.
        when (textStyle) {
            0 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
            1 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            2 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.ITALIC)
            3 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC)
        }
    }
}
