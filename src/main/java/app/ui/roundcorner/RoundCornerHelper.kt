/*
 * Draws rounded corners, an optional border and an optional drop shadow for a host view that
 * passes its canvas here. Corner radii, stroke, shadow and circle mode are read from the
 * RoundCorner styled attributes in init, and the setters can change them later. updatePaths must
 * run with the view size before any drawing, because it builds the shadow, stroke and clip paths
 * that the draw calls use. The host calls beginDraw before its content and endDraw after it.
 * beginDraw paints the shadow and opens a layer; endDraw erases everything outside the inner
 * rounded rect with CLEAR, restores the layer, then strokes the border on top.
 */
package app.ui.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.util.DensityUtils
import com.galravex.legendbox.R
import kotlin.math.min

class RoundCornerHelper(private val context: Context, private val view: View, attr: AttributeSet?) {
    val contentRect = RectF()
    val clipPath = Path()
    val strokePath = Path()
    val shadowPath = Path()
    /**
     * Used by endDraw to erase pixels inside the layer opened by beginDraw.
     */
    val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    val fillPaint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
    }

    val strokePaint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.STROKE
    }

    /**
     * Carries the shadow layer set in init; shadowPath is filled with it before the content layer
     * is opened.
     */
    val shadowPaint = Paint().also {
        it.color = Color.WHITE
        it.isAntiAlias = true
    }

    private var strokeColor = Color.WHITE
    var shadowColor = Color.BLACK
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f
    private var strokeWidth = 0f
    var shadowWidth = 0f
    var shadowDx = 0f
    var shadowDy = 0f
    /**
     * Last size passed to updatePaths, reused by the setters when they rebuild paths; 0 until the
     * first call.
     */
    var width = 0
    var height = 0
    /**
     * When true, updatePaths overwrites all four radii with half the shorter side, replacing any
     * set or attribute values.
     */
    var roundAsCircle = false

    init {
        //default set transparent
        if (view is ViewGroup) {
            // A ViewGroup does not draw itself by default; giving it any background, here a
            // transparent one, turns that off so the draw pass runs.
            if (view.background == null) {
                view.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        if (attr != null) {
            val obtainedStyle = context.obtainStyledAttributes(attr, R.styleable.RoundCorner)
            // rRadius is the fallback for each corner attribute that is not set; e.g. rRadius 8dp
            // with rTopLeftRadius 0dp gives one square corner and three 8dp ones.
            val radius = obtainedStyle.getDimension(R.styleable.RoundCorner_rRadius, 0f)
            topLeftRadius =
                obtainedStyle.getDimension(R.styleable.RoundCorner_rTopLeftRadius, radius)
            topRightRadius =
                obtainedStyle.getDimension(R.styleable.RoundCorner_rTopRightRadius, radius)
            bottomLeftRadius =
                obtainedStyle.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, radius)
            bottomRightRadius =
                obtainedStyle.getDimension(R.styleable.RoundCorner_rBottomRightRadius, radius)
            strokeWidth = obtainedStyle.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0f)
            strokeColor =
                obtainedStyle.getColor(R.styleable.RoundCorner_rStrokeColor, strokeColor)
            shadowWidth = obtainedStyle.getDimension(R.styleable.RoundCorner_shadow_width, 0f)
            shadowDx = obtainedStyle.getDimension(R.styleable.RoundCorner_shadow_dx, 0f)
            shadowDy = obtainedStyle.getDimension(R.styleable.RoundCorner_shadow_dy, 0f)
            shadowColor = obtainedStyle.getColor(R.styleable.RoundCorner_shadow_color, Color.BLACK)
            roundAsCircle = obtainedStyle.getBoolean(R.styleable.RoundCorner_roundAsCircle, false)
            if (shadowWidth > 0) {
                // shadow layers need software rendering
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            obtainedStyle.recycle()
        }
        // Applied outside the attribute block so views built without attributes still get the
        // white default color and a zero stroke width; a shadow radius of 0 means no shadow layer.
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        shadowPaint.setShadowLayer(shadowWidth, shadowDx, shadowDy, shadowColor)
    }

    /**
     * Radii are measured at the shadow-inset edge. The stroke and content curves shrink by their
     * extra inset so the corners stay concentric. Paths are rebuilt from scratch here.
     */
    fun updatePaths(width: Int, height: Int) {
        // Reset first because addRoundRect and addRect append contours, so each resize would
        // otherwise stack old shapes.
        strokePath.reset()
        shadowPath.reset()
        clipPath.reset()
        this.width = width
        this.height = height
        if (roundAsCircle) {
            // e.g. a 200×120 view gives every corner a radius of 60.
            val radius = min(height, width) / 2f
            topLeftRadius = radius
            topRightRadius = radius
            bottomRightRadius = radius
            bottomLeftRadius = radius
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // stroke rect
        val strokeStart = shadowWidth + strokeWidth / 2
        val strokeRect = RectF()
        strokeRect.set(
            strokeStart,
            strokeStart,
            w - shadowWidth - strokeWidth / 2,
            h - shadowWidth - strokeWidth / 2
        )
        val strokeRadii = FloatArray(8)

        // In circle mode the radii equal the full half-side, so the shadow inset is subtracted
        // too; e.g. 120 high, shadow 4, stroke 2 gives 60 - 1 - 4 = 55, half of the 110-high
        // stroke rect.
        if (roundAsCircle) {
            strokeRadii[0] = topLeftRadius - strokeWidth / 2 - shadowWidth
            strokeRadii[2] = topRightRadius - strokeWidth / 2 - shadowWidth
            strokeRadii[4] = bottomRightRadius - strokeWidth / 2 - shadowWidth
            strokeRadii[6] = bottomLeftRadius - strokeWidth / 2 - shadowWidth
        } else {
            strokeRadii[0] = topLeftRadius - strokeWidth / 2
            strokeRadii[2] = topRightRadius - strokeWidth / 2
            strokeRadii[4] = bottomRightRadius - strokeWidth / 2
            strokeRadii[6] = bottomLeftRadius - strokeWidth / 2
        }

        // Round-rect radii are x,y pairs per corner in the order top-left, top-right,
        // bottom-right, bottom-left; each y copies its x so the corners are circular.
        strokeRadii[1] = strokeRadii[0]
        strokeRadii[3] = strokeRadii[2]
        strokeRadii[5] = strokeRadii[4]
        strokeRadii[7] = strokeRadii[6]
        strokePath.addRoundRect(strokeRect, strokeRadii, Path.Direction.CCW)

        // shadow rect
        val shadowRect = RectF()
        // Inset by shadowWidth on every side to leave room for the blur; in circle mode, e.g. 120
        // high with shadow 4 gives radius 56, half of 112.
        shadowRect.set(shadowWidth, shadowWidth, w - shadowWidth, h - shadowWidth)
        val shadowRadii = FloatArray(8)

        if (roundAsCircle) {
            shadowRadii[0] = topLeftRadius - shadowWidth
            shadowRadii[2] = topRightRadius - shadowWidth
            shadowRadii[4] = bottomRightRadius - shadowWidth
            shadowRadii[6] = bottomLeftRadius - shadowWidth
        } else {
            shadowRadii[0] = topLeftRadius
            shadowRadii[2] = topRightRadius
            shadowRadii[4] = bottomRightRadius
            shadowRadii[6] = bottomLeftRadius
        }

        shadowRadii[1] = shadowRadii[0]
        shadowRadii[3] = shadowRadii[2]
        shadowRadii[5] = shadowRadii[4]
        shadowRadii[7] = shadowRadii[6]
        shadowPath.addRoundRect(shadowRect, shadowRadii, Path.Direction.CCW)

        // content round rect
        contentRect.set(0f, 0f, w, h)
        val innerStart = strokeWidth + shadowWidth
        val innerRect = RectF()
        innerRect.set(
            innerStart,
            innerStart,
            w - strokeWidth - shadowWidth,
            h - strokeWidth - shadowWidth
        )
        val innerPath = Path()
        val innerRadii = FloatArray(8)

        // e.g. circle mode, 120 high, stroke 2, shadow 4 gives 60 - 6 = 54, half of the 108-high
        // inner rect.
        if (roundAsCircle) {
            innerRadii[0] = topLeftRadius - strokeWidth - shadowWidth
            innerRadii[2] = topRightRadius - strokeWidth - shadowWidth
            innerRadii[4] = bottomRightRadius - strokeWidth - shadowWidth
            innerRadii[6] = bottomLeftRadius - strokeWidth - shadowWidth
        } else {
            innerRadii[0] = topLeftRadius - strokeWidth
            innerRadii[2] = topRightRadius - strokeWidth
            innerRadii[4] = bottomRightRadius - strokeWidth
            innerRadii[6] = bottomLeftRadius - strokeWidth
        }


        innerRadii[1] = innerRadii[0]
        innerRadii[3] = innerRadii[2]
        innerRadii[5] = innerRadii[4]
        innerRadii[7] = innerRadii[6]

        innerPath.addRoundRect(innerRect, innerRadii, Path.Direction.CCW)

        // The whole rect minus the inner rounded rect leaves the area endDraw clears: the
        // rounded-off corners plus the stroke and shadow bands.
        clipPath.addRect(contentRect, Path.Direction.CCW)
        clipPath.op(innerPath, Path.Op.DIFFERENCE)

    }

    /**
     * Must be paired with endDraw, whose restore closes this layer; the shadow is drawn beneath
     * the layer, so the later CLEAR does not erase it.
     */
    fun beginDraw(canvas: Canvas) {
        if (shadowWidth > 0)
            canvas.drawPath(shadowPath, shadowPaint)
        canvas.saveLayer(contentRect, null)
    }

    fun setStrokeWidth(dp: Float) {
        context ?: return
        // Takes dp and converts it, unlike the attribute value, which is already in pixels; the
        // paths are then rebuilt with the stored size and the view redrawn.
        strokeWidth = DensityUtils.dp2px(dp)
        updatePaths(width, height)
        view.invalidate()
    }


    fun endDraw(canvas: Canvas) {
        // CLEAR zeroes every layer pixel the clip path covers, cutting the content to the inner
        // rounded shape; the xfermode is reset right after because fillPaint is shared.
        fillPaint.xfermode = clearXfermode
        canvas.drawPath(clipPath, fillPaint)
        fillPaint.xfermode = null
        // restore composites the layer over the shadow; the stroke is drawn afterwards so it is
        // not erased by the clear.
        canvas.restore()
        if (strokeWidth > 0)
            canvas.drawPath(strokePath, strokePaint)
    }

    /**
     * Sets all four corners to one value; in circle mode the following updatePaths replaces them
     * with half the shorter side.
     */
    fun setRadius(dp: Float) {
        context ?: return  // not ready
        val dp2px = DensityUtils.dp2px(dp)
        topLeftRadius = dp2px
        topRightRadius = dp2px
        bottomLeftRadius = dp2px
        bottomRightRadius = dp2px
        updatePaths(width, height)
        view.invalidate()
    }

    /**
     * A color change needs no path rebuild, only a redraw.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        this.strokeColor = color
        strokePaint.color = color
        view.invalidate()
    }
}
