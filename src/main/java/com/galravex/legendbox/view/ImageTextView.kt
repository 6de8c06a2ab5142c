/*
 * A TextView that resizes its compound drawables to a width and height set per side in layout
 * attributes. The overridden setCompoundDrawables scales each side through scaleDrawable before
 * handing the drawables to the superclass. The init block re-applies the drawables already present
 * once the attribute sizes are known. The class is open, and the three-argument constructor
 * forwards defStyleAttr to the superclass.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.galravex.legendbox.R

/**
 * 调节图标大小的TextView
 */
open class ImageTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int = 0) :
    AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * 控制图标大小
     */
    private var drawableLeftWidth = 0
    /**
     * Sizes are in pixels. A 0 on one axis is filled from the drawable's intrinsic ratio, and 0 on
     * both axes gives empty bounds.
     */
    private var drawableLeftHeight = 0
    private var drawableTopWidth = 0
    private var drawableTopHeight = 0
    private var drawableRightWidth = 0
    private var drawableRightHeight = 0
    private var drawableBottomWidth = 0
    private var drawableBottomHeight = 0

    init {
        readAttributes(context, attributeSet)
        // Must follow readAttributes, because before that every size field is still 0.
        applyCompoundBounds()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView)
        // Absent attributes default to 0, and fractional dimensions are truncated to whole pixels.
        drawableLeftWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableLeftWidth, 0)
        drawableLeftHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableLeftHeight, 0)
        drawableTopWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableTopWidth, 0)
        drawableTopHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableTopHeight, 0)
        drawableRightWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableRightWidth, 0)
        drawableRightHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableRightHeight, 0)
        drawableBottomWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableBottomWidth, 0)
        drawableBottomHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_drawableBottomHeight, 0)

        a.recycle()
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // Each side is scaled on the Drawable instance itself, so the stored drawable carries the
        // new bounds.
        scaleDrawable(left, drawableLeftWidth, drawableLeftHeight)
        scaleDrawable(top, drawableTopWidth, drawableTopHeight)
        scaleDrawable(right, drawableRightWidth, drawableRightHeight)
        scaleDrawable(bottom, drawableBottomWidth, drawableBottomHeight)
        super.setCompoundDrawables(left, top, right, bottom)
    }

    fun applyCompoundBounds() {
        val drawables = compoundDrawables
        // compoundDrawables returns left, top, right and bottom, which is the order
        // setCompoundDrawables expects.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * A missing width or height is computed from the other using intrinsic height / width.
     * Example: intrinsic 24x48 gives aspectRatio = 2, so width 20 with height 0 yields 20x40. With
     * both 0 the bounds remain 0,0,0,0.
     */
    fun scaleDrawable(drawable: Drawable?, width: Int, height: Int) {
        drawable?.let {
            val h = drawable.intrinsicHeight.toDouble()
            val w = drawable.intrinsicWidth
            // The ratio is a Double, height over width; e.g. intrinsic 30x20 gives 1.5.
            val aspectRatio = h / w
            drawable.setBounds(0, 0, width, height)
            val rect = drawable.bounds
            // Skipped when both requested sizes are 0. When both are nonzero the bounds stay
            // exactly as requested, so no derivation happens.
            if ((rect.right != 0) or (rect.bottom != 0)) {
                if (rect.right == 0) {
                    rect.right = (rect.bottom / aspectRatio).toInt()
                    drawable.bounds = rect
                }
                if (rect.bottom == 0) {
                    rect.bottom = (rect.right * aspectRatio).toInt()
                    drawable.bounds = rect
                }
            }
        }
    }
}
