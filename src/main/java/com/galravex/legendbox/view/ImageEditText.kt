/*
 * An EditText that resizes its compound drawables to a width and height given per side in layout
 * attributes. Every setCompoundDrawables call passes each side through scaleDrawable before
 * reaching the superclass, so drawables set later through that method are resized too. The sizes
 * come from the ImageTextView styleable, the same attribute set ImageTextView reads.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.galravex.legendbox.R

/**
 * 调节图标大小的EditText
 */
class ImageEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatEditText(context, attributeSet) {

    /**
     * 控制图标大小
     */
    private var drawableLeftWidth = 0
    /**
     * Pixel sizes per side. 0 on one axis means derive it from the other; 0 on both leaves empty
     * bounds.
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
        // Re-applies the drawables the superclass constructor installed, now that the size fields
        // hold attribute values.
        applyCompoundBounds()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView)
        // getDimensionPixelOffset truncates to whole pixels, and an absent attribute leaves 0.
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

    /**
     * Bounds are changed on the Drawable objects passed in, before the superclass stores them.
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        scaleDrawable(left, drawableLeftWidth, drawableLeftHeight)
        scaleDrawable(top, drawableTopWidth, drawableTopHeight)
        scaleDrawable(right, drawableRightWidth, drawableRightHeight)
        scaleDrawable(bottom, drawableBottomWidth, drawableBottomHeight)
        super.setCompoundDrawables(left, top, right, bottom)
    }

    fun applyCompoundBounds() {
        val drawables = compoundDrawables
        // Indices 0 to 3 are left, top, right and bottom, in TextView's order.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * If one size is 0 it is derived from the intrinsic aspect ratio. Example: intrinsic 48x24
     * gives aspectRatio = 0.5, so width 40 with height 0 becomes 40x20, and height 30 with width 0
     * becomes 60x30. If both are 0 the bounds stay empty.
     */
    fun scaleDrawable(drawable: Drawable?, width: Int, height: Int) {
        drawable?.let {
            val h = drawable.intrinsicHeight.toDouble()
            val w = drawable.intrinsicWidth
            // h is a Double, so the ratio keeps its fraction instead of dividing integers.
            val aspectRatio = h / w
            drawable.setBounds(0, 0, width, height)
            val rect = drawable.bounds
            // Entered when at least one requested size is nonzero. If both are nonzero neither
            // branch runs, and the exact requested size is kept even if it distorts the image.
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
