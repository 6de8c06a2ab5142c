/*
 * Draws a gauge of waterNum rounded drops fanned over an arc of endAngle degrees around a centre
 * point, with a score number just above the centre and a caption below it. The first selectedNum
 * drops use the selected colour and the rest use the unselected one. Attributes read in init set
 * up the paints and sizes. onMeasure picks a size that fits the ring's radius plus the caption,
 * onSizeChanged fixes the centre and builds a single drop path, and onDraw stamps that path once
 * per drop, rotating the canvas between stamps. setWaterState changes the selection, score and
 * caption and asks for a redraw.
 */
package com.galravex.legendbox.view

import app.util.DensityUtils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.galravex.legendbox.R

import kotlin.math.min

class WaterDropView constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {

    // textStyle 的取值
    private val NORMAL = 0
    private val BOLD = 1
    private val BIT = 2
    private val ITALIC = 3
    // 底部文字
    private var text: String? = ""
    //结束角度
    private var endAngle: Float = 180.0f

    // 中间积分
    private var score: Int = 0
    //默认的view宽度高度
    private val baseSize = DensityUtils.dpToPx(90f)
    // 外边轮廓 默认画21条水滴
    private var waterNum: Int = 21
    // 水滴的 宽
    private var waterWidth: Float = DensityUtils.dpToPx(10f)
    // 水滴的高度
    private var waterHeight: Float = DensityUtils.dpToPx(6f)
    // 圆角的半径
    private var radius: Float = waterHeight / 2

    //path 用来画滴水 path 画好后，只需要旋转就可以得到
    private val path = Path()

    //水滴尖端点
    //部分点
    // 控制点是固定，整个View不管怎么旋转，控制点之间的几何关系没有变化。
    private val pointStart = PointF()
    /**
     * These are the end points and Bézier controls of a single drop lying horizontally at the
     * ring's left edge, all set in onSizeChanged relative to pointStart.
     */
    private val pointLeftCtrl = PointF()
    private val pointTopLeft = PointF()
    private val pointTop = PointF()
    private val pointTopRight = PointF()
    private val pointRightCtrlTop = PointF()
    private val pointRightCtrlBottom = PointF()
    private val pointRight = PointF()
    //上下对称点
    private val pointBottomLeft = PointF()
    /**
     * These mirror pointLeftCtrl and pointTopLeft below the axis; in the path, pointBottomLeft
     * acts as a control point, not an end point.
     */
    private val pointBottomLeftCtrl = PointF()
    private val pointBottom = PointF()
    private val pointBottomRight = PointF()

    //中心点 圆心点 重要注意 中心点是控制画布的
    private val center = PointF()
    //每一个水滴之间的空隙
    private var angleStep: Float = 0.toFloat()

    //控制水滴圆角曲线的形状
    private val curveFactor = 0.56.toFloat()

    //圆心文字Paint
    private var textPaint: Paint
    //圆心分数的Paint
    private var scorePaint: Paint
    //选中的Paint
    private val selectedPaint: Paint
    //灰色的Paint
    private val unselectedPaint: Paint

    //文字的marginTop
    private var textMarginTop = 0f
    //文字的高度
    private var textHeight = 0f
    //分数的marginBottom
    private var scoreMarginBottom = 0f
    //选中数量
    private var selectedNum = 0


    /**
     * Reads the styled attributes, builds the four paints, then derives the angle step and the
     * drop corner radius from the values just read.
     */
    init {
        var tColor = 0
        var tSize = 0.0f
        var tStyle = NORMAL
        var sColor = 0
        var sSize = 0.0f
        //选中颜色
        var selectedColor = Color.BLACK
        //未选中颜色
        var unselectedColor = Color.GRAY
        // Without an attribute set, the locals above keep their values, so the caption and score
        // colours and sizes stay 0 and the drops are black and gray.
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.WaterDropView)
            // getString gives null when the attribute is absent, which is why text is nullable and
            // onDraw checks it.
            text = array.getString(R.styleable.WaterDropView_text)
            //原点文字颜色
            tColor = array.getColor(R.styleable.WaterDropView_textColor, Color.BLACK)
            //原点文字大小
            tSize = array.getDimension(
                R.styleable.WaterDropView_textSize,
                DensityUtils.intDpToPx(14)
            )

            // This value is compared with NORMAL, BOLD, BIT and ITALIC below; a value outside 0..3
            // leaves both paints on their default typeface.
            tStyle = array.getInteger(R.styleable.WaterDropView_textStyle, NORMAL)
            //中间分数
            score = array.getInteger(R.styleable.WaterDropView_score, 0)
            // 中间分数颜色
            sColor = array.getColor(R.styleable.WaterDropView_scoreColor, Color.BLACK)
            //中间分数大小
            sSize =
                array.getDimension(R.styleable.WaterDropView_scoreSize, DensityUtils.intDpToPx(48))
            //文字marginTop
            textMarginTop = array.getDimension(
                R.styleable.WaterDropView_text_marginTop,
                DensityUtils.intDpToPx(9)
            )
            //分数距离底部大小
            scoreMarginBottom =
                array.getDimension(
                    R.styleable.WaterDropView_score_marginBottom,
                    DensityUtils.intDpToPx(6)
                )
            //每一个点的高度
            waterHeight =
                array.getDimension(R.styleable.WaterDropView_water_height, DensityUtils.intDpToPx(6))
            //每一个点的宽度
            waterWidth =
                array.getDimension(R.styleable.WaterDropView_water_width, DensityUtils.intDpToPx(10))
            //开始角度（读取但未使用）
            array.getFloat(R.styleable.WaterDropView_start_angle, 180f)
            //结束角度
            endAngle = array.getFloat(R.styleable.WaterDropView_end_angle, 180f)
            //点的数量
            waterNum = array.getInteger(R.styleable.WaterDropView_water_num, 21)
            //选中数量
            selectedNum = array.getInteger(R.styleable.WaterDropView_water_selected_num, 0)

            selectedColor =
                array.getColor(R.styleable.WaterDropView_water_selected_color, Color.BLACK)
            unselectedColor =
                array.getColor(R.styleable.WaterDropView_water_unselected_color, Color.GRAY)
        }

        // Center alignment makes the x passed to drawText the middle of the string, so onDraw can
        // pass center.x directly.
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //文字颜色
        textPaint.color = tColor
        // The size must be set before fontMetrics is read for textHeight, because the metrics
        // follow the text size.
        textPaint.textSize = tSize
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        //获取文字高度
        textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top


        scorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //分数颜色
        scorePaint.color = sColor
        //分数大小
        scorePaint.textSize = sSize
        scorePaint.textAlign = Paint.Align.CENTER
        scorePaint.style = Paint.Style.FILL
        val sFontMetrics = scorePaint.fontMetrics
        val sHeight = sFontMetrics.bottom - sFontMetrics.top

        //0 NORMAL  1  BOLD  2  BIT  3  ITALIC
        if (tStyle == NORMAL) {
            // Every style builds on the DEFAULT_BOLD family: NORMAL gives plain, BOLD gives bold,
            // BIT gives italic and ITALIC gives bold italic, and the score paint always gets the
            // same typeface as the caption.
            textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
            scorePaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
        } else if (tStyle == BOLD) {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            scorePaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        } else if (tStyle == BIT) {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.ITALIC)
            scorePaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.ITALIC)
        } else if (tStyle == ITALIC) {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC)
            scorePaint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC)
        }

        // All drops share one path and differ only in which of these two fill paints draws them.
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedPaint.color = selectedColor
        selectedPaint.style = Paint.Style.FILL

        unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unselectedPaint.color = unselectedColor
        unselectedPaint.style = Paint.Style.FILL

        //计算每两个绘制角之间的间隔角度
        angleStep = endAngle / (waterNum - 1)
        //半径，等于边的二分之一
        radius = waterHeight / 2

        initialize()
    }


    //设置选中的数量和文字
    fun setWaterState(num: Int, score: Int, text: String) {
        // The count is clamped to 0..waterNum. Negative numbers and 0 both select no drop.
        var num = num
        //最大 waterNum 最小数 0
        if (num > waterNum) {
            num = waterNum
        } else if (num < 1) {
            num = 0
        }

        selectedNum = num

        // score and text are replaced as given; only a null text is skipped in onDraw, while an
        // empty one is drawn as nothing.
        this.score = score
        this.text = text
        // invalidate schedules onDraw; the path and centre stay as they are, since only a size
        // change rebuilds them.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The save before the loop and the restore after it keep the accumulated rotation from
        // tilting the score and caption drawn next.
        canvas.save()
        //画水滴
        for (i in 0 until waterNum) {
            // i <= selectedNum - 1 means i < selectedNum: with selectedNum 5, drops 0 to 4 use
            // selectedPaint, and with 0 none do.
            if (i <= selectedNum - 1) {
                //选中
                canvas.drawPath(path, selectedPaint)
            } else {
                canvas.drawPath(path, unselectedPaint)
            }
            // With endAngle 180 and 21 drops, angleStep is 180 / 20 = 9 degrees. The first drop
            // sits at the ring's left edge, each positive turn (clockwise on screen) moves the
            // next one up and over, and the 21st lands 180 degrees away at the right edge.
            canvas.rotate(angleStep, center.x, center.y)
        }
        canvas.restore()

        //绘制分数
        canvas.drawText(
            score.toString(), center.x, center.y - scoreMarginBottom,
            scorePaint
        )

        //绘制文本
        var baseline =
            center.y + (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2
        // The score's baseline sits scoreMarginBottom above center.y. For the caption, starting at
        // center.y + h/2 with h = bottom - top and adding h/2 - bottom gives center.y - top; top
        // is negative, so the caption's top edge lands on center.y before textMarginTop pushes it
        // down. For example, top -20 and bottom 5 give a baseline of center.y + 20.
        val fontMetrics = textPaint.fontMetrics
        baseline += (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        if (text != null) {
            canvas.drawText(text!!, center.x, baseline + textMarginTop, textPaint)
        }
    }

    /**
     * Height must hold the paddings, the ring radius, textMarginTop and the caption height, while
     * width must hold a full diameter plus paddings, so each side not fixed by its spec is derived
     * from the other.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMODE = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMODE = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = 0
        // This starts as the given size and is kept only when the height mode is EXACTLY.
        var height = heightSize
        if (widthMODE == MeasureSpec.EXACTLY) {
            width = widthSize
        } else {
            val textSize = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
            var defaultSize = 0F
            // With an exact height, the radius is what is left after paddings, caption and margin,
            // and it is doubled into a diameter.
            if (heightMODE == MeasureSpec.EXACTLY) {
                defaultSize =
                    (heightSize - paddingTop - paddingBottom - textSize - textMarginTop) * 2f + paddingLeft + paddingRight
            } else {
                // Without an exact height, the default radius is baseSize (90dp), so the width is
                // 180dp plus padding, or 360px plus padding at density 2; under an AT_MOST height
                // it shrinks to what that height allows.
                defaultSize = (baseSize * 2f) + paddingLeft + paddingRight
                if (heightMODE == MeasureSpec.AT_MOST) {
                    defaultSize = min(
                        defaultSize,
                        (heightSize - paddingTop - paddingBottom - textSize - textMarginTop) * 2f + paddingLeft + paddingRight
                    )
                }
            }
            // An AT_MOST width caps the default; UNSPECIFIED takes it as it is.
            if (widthMODE == MeasureSpec.AT_MOST) {
                width = min(defaultSize, widthSize.toFloat()).toInt()
            } else {
                width = defaultSize.toInt()
            }
        }

        if (heightMODE != MeasureSpec.EXACTLY) {
            val textSize = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
            var defaultSize = 0F
            if (widthMODE == MeasureSpec.EXACTLY) {
                // With an exact width, the radius is half the usable width.
                defaultSize = paddingTop + textMarginTop + textSize + (widthSize - paddingLeft - paddingRight).toFloat() / 2f + paddingBottom
            } else {
                // Otherwise baseSize is the radius, capped under an AT_MOST width by half the
                // usable width.
                defaultSize = paddingTop + baseSize + textMarginTop + textSize + paddingBottom

                if (widthMODE == MeasureSpec.AT_MOST)
                    defaultSize = min(
                        defaultSize,
                        paddingTop + ((widthSize - paddingLeft - paddingRight).toFloat() / 2f) + paddingBottom + textSize + textMarginTop
                    )
            }

            if (heightMODE == MeasureSpec.AT_MOST) {
                height = min(defaultSize, heightSize.toFloat()).toInt()
            } else {
                height = defaultSize.toInt()
            }
        }


        setMeasuredDimension(width, height)
    }


    /**
     * The path depends only on the view size and the drop dimensions, so it is built here once per
     * size instead of on every draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val widthWithoutPadding = width - paddingLeft - paddingRight
        val heightWithoutPadding = height - paddingTop - paddingBottom

        //中心点
        var radius = (widthWithoutPadding.toFloat()) / 2
        // The local radius is the ring radius: half the usable width, but no more than the height
        // left after the caption and its margin, so the caption still fits below center. For
        // example, a usable 200 x 150 area with textHeight 20 and margin 9 gives min(100, 121) =
        // 100.
        if (radius > (heightWithoutPadding - textHeight - textMarginTop)) {
            radius = (heightWithoutPadding - textHeight - textMarginTop)
        }
        // center.x is the middle of the usable width, and center.y sits one ring radius below the
        // top padding, so the top of the ring touches the padding.
        center.x = paddingLeft + (width - paddingLeft - paddingRight).toFloat() / 2
        center.y = paddingTop + radius

        //起始点
        pointStart.x = center.x - radius
        pointStart.y = center.y

        //控制点
        pointLeftCtrl.x = pointStart.x
        // this.radius is the drop's corner radius (waterHeight / 2, set again in init after the
        // attribute read), not the local ring radius. curveFactor 0.56 is close to the 0.552 that
        // lets a cubic curve approximate a quarter circle; with waterHeight 6dp the corner radius
        // is 3dp, and the controls sit about 1.68dp from the ends.
        pointLeftCtrl.y = pointStart.y - this.radius * curveFactor

        pointTopLeft.x = pointStart.x + this.radius - this.radius * curveFactor
        pointTopLeft.y = pointStart.y - this.radius

        pointTop.x = pointStart.x + this.radius
        pointTop.y = pointStart.y - this.radius

        pointTopRight.x = pointStart.x + this.radius + this.radius * curveFactor
        pointTopRight.y = pointStart.y - this.radius

        // The right end at pointStart.x + waterWidth is the inner tip; its controls lie radius *
        // (1 - curveFactor) above and below the axis, so the outline tapers toward that tip.
        pointRightCtrlTop.x = pointStart.x + waterWidth
        pointRightCtrlTop.y = pointStart.y - this.radius * (1 - curveFactor)

        pointRight.x = pointStart.x + waterWidth
        pointRight.y = pointStart.y

        pointRightCtrlBottom.x = pointStart.x + waterWidth
        pointRightCtrlBottom.y = pointStart.y + this.radius * (1 - curveFactor)

        pointBottomLeft.x = pointStart.x
        pointBottomLeft.y = pointStart.y + this.radius * curveFactor

        pointBottomLeftCtrl.x = pointStart.x + this.radius - this.radius * curveFactor
        pointBottomLeftCtrl.y = pointStart.y + this.radius

        pointBottom.x = pointStart.x + this.radius
        pointBottom.y = pointStart.y + this.radius

        pointBottomRight.x = pointStart.x + this.radius + this.radius * curveFactor
        pointBottomRight.y = pointStart.y + this.radius

        //构建Path水滴
        path.reset()
        // Four cubic segments trace the outline clockwise on screen: from the outer end up to the
        // top, across to the inner tip, down to the bottom and back to the start.
        path.moveTo(pointStart.x, pointStart.y)
        path.cubicTo(
            pointLeftCtrl.x, pointLeftCtrl.y,
            pointTopLeft.x, pointTopLeft.y,
            pointTop.x, pointTop.y
        )
        path.cubicTo(
            pointTopRight.x, pointTopRight.y,
            pointRightCtrlTop.x, pointRightCtrlTop.y,
            pointRight.x, pointRight.y
        )
        path.cubicTo(
            pointRightCtrlBottom.x, pointRightCtrlBottom.y,
            pointBottomRight.x, pointBottomRight.y,
            pointBottom.x, pointBottom.y
        )
        path.cubicTo(
            pointBottomLeftCtrl.x, pointBottomLeftCtrl.y,
            pointBottomLeft.x, pointBottomLeft.y,
            pointStart.x, pointStart.y
        )
    }

    private fun initialize() {

    }
}
