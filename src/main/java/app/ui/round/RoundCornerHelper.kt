/*
 * Clips a view to a rounded rectangle or circle, with an optional border stroke and drop shadow.
 * Sizes and colors come from styled attributes in the constructor and from the setters, and
 * updatePaths turns them and the view size into paths kept in fields. In each frame drawShadow
 * paints the shadow and opens an offscreen layer, anything drawn next lands in that layer, and
 * draw erases everything outside the rounded content area, restores the layer and strokes the
 * border over the edge. So updatePaths must run for the current size first, and drawShadow and
 * draw must be called in pairs, in that order.
 */
package app.ui.round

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
import app.ids.ResourceIds
import app.util.DensityUtils

/**
 * Holds the corner, border and shadow settings plus the last view size, so the setters can rebuild
 * the paths without being given the size again.
 */
class RoundCornerHelper(private val context: Context, private val view: View, attrs: AttributeSet?) {

    private val fillPaint by lazy {
        Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }
    }
    private val strokePaint by lazy {
        Paint().also {
            it.style = Paint.Style.STROKE
            it.isAntiAlias = true
        }
    }
    /**
     * Fills the shadow shape; the white fill is what casts the shadow set on this paint in init.
     */
    private val shadowPaint by lazy {
        Paint().also {
            it.color = Color.WHITE
            it.isAntiAlias = true
        }
    }

    /**
     * Whole view area; drawShadow uses it as the layer bounds and updatePaths as the outer
     * rectangle of outerPath.
     */
    private val bounds = RectF()
    /**
     * Area outside the rounded content shape, which draw erases inside the layer.
     */
    private val outerPath = Path()
    private val borderPath = Path()
    private val innerPath = Path()

    private val clearMode by lazy { (PorterDuffXfermode(PorterDuff.Mode.CLEAR)) }

    private var borderColor = Color.WHITE
    private var shadowColor = Color.BLACK

    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    private var borderWidth = 0f
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f

    private var width = 0
    private var height = 0
    private var circle = false

    init {
        // A ViewGroup without a background may skip its own drawing, so a transparent background
        // is set to keep the draw calls running.
        if (view is ViewGroup) {
            if (view.background == null) { //must set background
                view.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        attrs?.let {
            val array = getContext().obtainStyledAttributes(attrs, ResourceIds.roundCorner)

            // The general radius is the default for all four corners, and each per-corner
            // attribute overrides it; for example radius 8 with top-left 16 gives 16, 8, 8, 8.
            radiusTopLeft = array.getDimension(ResourceIds.roundCornerRadius, 0f)
            radiusTopRight = radiusTopLeft
            radiusBottomLeft = radiusTopLeft
            radiusBottomRight = radiusTopLeft

            radiusTopLeft = array.getDimension(ResourceIds.roundCornerTopLeftRadius, radiusTopLeft)
            radiusTopRight = array.getDimension(ResourceIds.roundCornerTopRightRadius, radiusTopRight)

            radiusBottomLeft = array.getDimension(ResourceIds.roundCornerBottomLeftRadius, radiusBottomLeft)
            radiusBottomRight = array.getDimension(ResourceIds.roundCornerBottomRightRadius, radiusBottomRight)

            borderWidth = array.getDimension(ResourceIds.roundCornerBorderWidth, 0f)

            borderColor = array.getColor(ResourceIds.roundCornerBorderColor, borderColor)
            shadowRadius = array.getDimension(ResourceIds.roundCornerShadowRadius, 0f)
            shadowDx = array.getDimension(ResourceIds.roundCornerShadowDx, 0f)
            shadowDy = array.getDimension(ResourceIds.roundCornerShadowDy, 0f)
            shadowColor = array.getColor(ResourceIds.roundCornerShadowColor, Color.BLACK)

            circle = array.getBoolean(ResourceIds.roundCornerCircle, false)
            // A shadow layer on a shape needs software rendering on a hardware-accelerated view,
            // so the view switches to a software layer only when a shadow is set.
            if (shadowRadius > 0) getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            array.recycle()
        }

        strokePaint.color = borderColor
        strokePaint.strokeWidth = borderWidth.toFloat()

        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    fun draw(canvas: Canvas) {
        // CLEAR makes the pixels under outerPath transparent within the layer opened by
        // drawShadow; the mode is removed straight after so later fills draw normally.
        fillPaint.xfermode = clearMode
        canvas.drawPath(outerPath, fillPaint)
        fillPaint.xfermode = null

        // Matches the saveLayer in drawShadow. The border is stroked after the restore, so the
        // clear does not erase it and it sits on top of the content.
        canvas.restore()
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, strokePaint)
        }
    }

    fun getContext() = context

    fun getView() = view

    fun updatePaths(width: Int, height: Int) {
        this.width = width
        this.height = height

        // drop the paths of an earlier size or radius before building new ones
        borderPath.reset()
        innerPath.reset()
        outerPath.reset()

        // Circle mode replaces every corner radius with half the shorter side, e.g. 100x60 gives
        // 30, so radii set by setRadius or attributes are overwritten here.
        if (circle) {
            val length = Math.min(height, width)
            radiusTopLeft = length / 2f
            radiusTopRight = radiusTopLeft
            radiusBottomRight = radiusTopLeft
            radiusBottomLeft = radiusTopLeft
        }

        val w = width.toFloat()
        val h = height.toFloat()

        // The stroke is centred on its path, so insetting by half the border width puts its outer
        // edge exactly at the shadow inset.
        val borderRect = RectF()
        borderRect.set(
                shadowRadius + borderWidth / 2,
                shadowRadius + borderWidth / 2,
                w - shadowRadius - borderWidth / 2,
                h - shadowRadius - borderWidth / 2
        )
        val borderRadii = FloatArray(8)
        // In circle mode the radii shrink by the same inset as the rectangle so the ends stay
        // half-round: with 100x60, shadow 4 and border 2 the rectangle is 90x50 and the radius 30
        // - 1 - 4 = 25.
        if (circle) {
            borderRadii[0] = radiusTopLeft - borderWidth / 2 - shadowRadius
            borderRadii[2] = radiusTopRight - borderWidth / 2 - shadowRadius
            borderRadii[4] = radiusBottomRight - borderWidth / 2 - shadowRadius
            borderRadii[6] = radiusBottomLeft - borderWidth / 2 - shadowRadius
        } else {
            borderRadii[0] = radiusTopLeft - borderWidth / 2
            borderRadii[2] = radiusTopRight - borderWidth / 2
            borderRadii[4] = radiusBottomRight - borderWidth / 2
            borderRadii[6] = radiusBottomLeft - borderWidth / 2
        }
        // The radii array holds x and y pairs for top-left, top-right, bottom-right and
        // bottom-left in turn; copying x into y keeps each corner circular.
        borderRadii[1] = borderRadii[0]
        borderRadii[3] = borderRadii[2]
        borderRadii[5] = borderRadii[4]
        borderRadii[7] = borderRadii[6]

        borderPath.addRoundRect(borderRect, borderRadii, Path.Direction.CCW)

        val shadowRect = RectF()
        // Insetting by the shadow radius leaves room inside the view for the blur.
        shadowRect.set(
                shadowRadius, shadowRadius,
                w - shadowRadius,
                h - shadowRadius
        )

        val shadowRadii = FloatArray(8)
        if (circle) {
            shadowRadii[0] = radiusTopLeft - shadowRadius
            shadowRadii[2] = radiusTopRight - shadowRadius
            shadowRadii[4] = radiusBottomRight - shadowRadius
            shadowRadii[6] = radiusBottomLeft - shadowRadius
        } else {
            shadowRadii[0] = radiusTopLeft
            shadowRadii[2] = radiusTopRight
            shadowRadii[4] = radiusBottomRight
            shadowRadii[6] = radiusBottomLeft
        }
        shadowRadii[1] = shadowRadii[0]
        shadowRadii[3] = shadowRadii[2]
        shadowRadii[5] = shadowRadii[4]
        shadowRadii[7] = shadowRadii[6]

        innerPath.addRoundRect(shadowRect, shadowRadii, Path.Direction.CCW)

        bounds.set(0f, 0f, w, h)

        val contentRect = RectF()
        // The content area lies inside both shadow and border. In the circle example it is 88x48
        // with radius 30 - 2 - 4 = 24.
        contentRect.set(
                borderWidth + shadowRadius,
                borderWidth + shadowRadius,
                w - borderWidth - shadowRadius,
                h - borderWidth - shadowRadius
        )

        val contentRadii = FloatArray(8)
        if (circle) {
            contentRadii[0] = radiusTopLeft - borderWidth - shadowRadius
            contentRadii[2] = radiusTopRight - borderWidth - shadowRadius
            contentRadii[4] = radiusBottomRight - borderWidth - shadowRadius
            contentRadii[6] = radiusBottomLeft - borderWidth - shadowRadius
        } else {
            contentRadii[0] = radiusTopLeft - borderWidth
            contentRadii[2] = radiusTopRight - borderWidth
            contentRadii[4] = radiusBottomRight - borderWidth
            contentRadii[6] = radiusBottomLeft - borderWidth
        }
        contentRadii[1] = contentRadii[0]
        contentRadii[3] = contentRadii[2]
        contentRadii[5] = contentRadii[4]
        contentRadii[7] = contentRadii[6]

        val contentPath = Path()
        contentPath.addRoundRect(contentRect, contentRadii, Path.Direction.CCW)

        outerPath.addRect(bounds, Path.Direction.CCW)
        // The full rectangle minus the content shape leaves only the corners and the border and
        // shadow margin for draw to clear.
        outerPath.op(contentPath, Path.Op.DIFFERENCE)
    }

    fun drawShadow(canvas: Canvas) {
        if (shadowRadius > 0)
            canvas.drawPath(innerPath, shadowPaint)
        // Drawing into an offscreen layer keeps the CLEAR in draw from punching through to what
        // lies under the view, and the shadow drawn before it stays on the base canvas.
        canvas.saveLayer(bounds, null)
    }


    fun setRadius(radius: Float) {
        context ?: return
        // The value is taken in dp and stored in pixels, and all four corners get it. The paths
        // are rebuilt with the size from the last updatePaths call, which is 0x0 before the first
        // one.
        radiusTopLeft = DensityUtils.dpToPx(radius)
        radiusTopRight = radiusTopLeft
        radiusBottomLeft = radiusTopLeft
        radiusBottomRight = radiusTopLeft
        view?.let {
            updatePaths(this.width, this.height)
            view.invalidate()
        }
    }

    fun setBorderColor(color: Int) {
        this.borderColor = color
        // Only the paint changes because color does not affect any path geometry.
        strokePaint.color = color
        view.invalidate()
    }

    fun setBorderWidth(borderWidth: Float) {
        context ?: return
        this.borderWidth = DensityUtils.dpToPx(borderWidth)
        strokePaint.strokeWidth = this.borderWidth
        // Every inset and radius depends on the border width, so all paths are rebuilt for the
        // stored size.
        updatePaths(this.width, this.height)
        view.invalidate()
    }
}
