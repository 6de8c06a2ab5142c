/*
 * Draws one node of a horizontal timeline: a segment from the left padding to the centre, another
 * from the centre to the right padding, and a ringed dot in the middle. setStatus picks which
 * parts use the selected colours and whether each half is a rounded bar or a plain line, then
 * redraws. readAttributes takes sizes and colours from layout attributes and configures the five
 * paints once. onMeasure uses the parent's width and sizes the height from the selected dot's
 * diameter unless an exact height is given.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.util.DensityUtils

import com.galravex.legendbox.R

class HorizontalTimelineView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {

    private var lineHeight = 0f//线高度
    private var lineRadius = 0f//线圆角
    private var circleSelectedRadius = 0f//选中原点的半径
    private var circleUnselectedRadius = 0f//未选中原点的半径
    private var circleStrokeWidth = 0f//选中原点的描边宽度
    private val circleSelectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleUnselectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleCenterPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineSelectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineUnselectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 2 colours the left half and the dot as selected, and 3 also colours the right half. Any
     * other value, including the initial 1, draws everything unselected.
     */
    private var selectStatus = 1
    /**
     * True draws that half as a rounded bar of lineHeight and lineRadius; false draws a plain line
     * using the paint's stroke width instead.
     */
    private var showLeftCorner = false
    private var showRightCorner = false

    init {
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        readAttributes(mContext, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // left and right are padding widths, not coordinates; the right segment ends at viewWidth
        // - right.
        val left = paddingLeft.toFloat()
        val right = paddingRight.toFloat()
        val tcx = (width / 2f)
        val tcy = (height / 2f)
        val viewWidth = width.toFloat()
        canvas.apply {
            val leftRect = RectF().apply {
                this.left = left
                this.top = tcy - lineHeight / 2f
                // This works out to tcx, so the left bar ends exactly where the right bar begins.
                this.right = left + (tcx - left)
                this.bottom = tcy + lineHeight / 2f
            }
            when (selectStatus) {
                2 -> {
                    if (showLeftCorner) {
                        drawRoundRect(leftRect, lineRadius, lineRadius, lineSelectedPaint)
                    } else {
                        // In the plain-line form the thickness comes from the paint's strokeWidth,
                        // not from lineHeight.
                        drawLine(left, tcy, left + (tcx - left), tcy, lineSelectedPaint)
                    }
                }
                3 -> {
                    if (showLeftCorner) {
                        drawRoundRect(leftRect, lineRadius, lineRadius, lineSelectedPaint)
                    } else {
                        drawLine(left, tcy, left + (tcx - left), tcy, lineSelectedPaint)
                    }
                }
                else -> {
                    if (showLeftCorner) {
                        drawRoundRect(leftRect, lineRadius, lineRadius, lineUnselectedPaint)
                    } else {
                        drawLine(left, tcy, left + (tcx - left), tcy, lineUnselectedPaint)
                    }
                }
            }
            val rightRect = RectF().apply {
                this.left = tcx
                this.top = tcy - lineHeight / 2f
                this.right = (viewWidth - right)
                this.bottom = tcy + lineHeight / 2f
            }
            when (selectStatus) {
                3 -> {
                    if (showRightCorner) {
                        drawRoundRect(rightRect, lineRadius, lineRadius, lineSelectedPaint)
                    } else {
                        drawLine(tcx, tcy, (viewWidth - right), tcy, lineSelectedPaint)
                    }
                }
                else -> {
                    if (showRightCorner) {
                        drawRoundRect(rightRect, lineRadius, lineRadius, lineUnselectedPaint)
                    } else {
                        drawLine(tcx, tcy, (viewWidth - right), tcy, lineUnselectedPaint)
                    }
                }
            }
            when (selectStatus) {
                2, 3 -> {
                    // The white circle over the coloured one leaves a ring circleStrokeWidth wide.
                    // Example: radius 6dp with stroke 2dp gives a 2dp coloured ring around a 4dp
                    // white centre.
                    drawCircle(tcx, tcy, circleSelectedRadius, circleSelectedPaint)
                    drawCircle(tcx, tcy, circleSelectedRadius - circleStrokeWidth, circleCenterPaint)
                }
                else -> {
                    // With the default 4dp radius and 2dp stroke, a 2dp white centre sits inside a
                    // 2dp ring.
                    drawCircle(tcx, tcy, circleUnselectedRadius, circleUnselectedPaint)
                    drawCircle(tcx, tcy, circleUnselectedRadius - circleStrokeWidth, circleCenterPaint)
                }
            }
        }
    }

    /**
     * Fits the selected dot exactly, with toInt truncating. Example: a 12px radius with 4px top
     * and bottom padding gives 24 + 8 = 32.
     */
    fun getDesiredHeight(): Int =
        (circleSelectedRadius * 2 + paddingTop.toFloat() + paddingBottom.toFloat()).toInt()

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes every size stays 0 and the paints keep their default colours.
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTimelineView)
        lineHeight = a.getDimension(R.styleable.HorizontalTimelineView_line_height, DensityUtils.dpToPx(4))
        lineRadius = a.getDimension(R.styleable.HorizontalTimelineView_line_radius, DensityUtils.dpToPx(2))
        val lineSelectedColor = a.getColor(R.styleable.HorizontalTimelineView_line_selected_color, Color.parseColor("#FFAE4D"))
        val lineUnselectedColor = a.getColor(R.styleable.HorizontalTimelineView_line_unselected_color, Color.parseColor("#0A000000"))
        circleSelectedRadius = a.getDimension(R.styleable.HorizontalTimelineView_circle_selected_radius, DensityUtils.dpToPx(6))
        circleUnselectedRadius = a.getDimension(R.styleable.HorizontalTimelineView_circle_unselected_radius, DensityUtils.dpToPx(4))
        val circleSelectedColor = a.getColor(R.styleable.HorizontalTimelineView_circle_selected_color, Color.parseColor("#FFAE4D"))
        val circleUnselectedColor = a.getColor(R.styleable.HorizontalTimelineView_circle_unselected_color, Color.parseColor("#17000000"))
        circleStrokeWidth = a.getDimension(R.styleable.HorizontalTimelineView_circle_stroke_width, DensityUtils.dpToPx(2))
        a.recycle()
        circleSelectedPaint.apply {
            style = Paint.Style.FILL
            color = circleSelectedColor
        }
        circleUnselectedPaint.apply {
            style = Paint.Style.FILL
            color = circleUnselectedColor
        }
        circleCenterPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        lineSelectedPaint.apply {
            style = Paint.Style.FILL
            color = lineSelectedColor
            // Fixed at 4dp whatever line_height says, and it only affects the plain-line form.
            strokeWidth = DensityUtils.dpToPx(4)
        }
        lineUnselectedPaint.apply {
            style = Paint.Style.FILL
            color = lineUnselectedColor
            strokeWidth = DensityUtils.dpToPx(4)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY keeps the given height. AT_MOST takes the smaller value, so desired 32 under a
        // limit of 20 gives 20. UNSPECIFIED uses the desired height. Width always takes the spec
        // size.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            val desiredHeight = getDesiredHeight()
            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightSize = Math.min(desiredHeight, heightSize)
            } else {
                heightSize = desiredHeight
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Sets all three flags together before invalidating, so this must run on the UI thread.
     */
    fun setStatus(selectStatus: Int, showLeftCorner: Boolean, showRightCorner: Boolean) {
        this.selectStatus = selectStatus
        this.showLeftCorner = showLeftCorner
        this.showRightCorner = showRightCorner
        invalidate()
    }


}
