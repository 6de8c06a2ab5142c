/*
 * Shows one line of text that animates on change: the switcher is its own view factory, building
 * each child as a centred white 14dp TextView, and new text enters with text_in_anim while the old
 * view leaves with text_out_anim.
 */
package com.galravex.legendbox.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat

import com.galravex.legendbox.R

class TextSwitchView constructor(val mContext: Context, attributeSet: AttributeSet? = null) :
    TextSwitcher(mContext, attributeSet), ViewSwitcher.ViewFactory {

    init {
        // setFactory asks for the switcher's child views right away, so the factory must be set
        // before any text is shown.
        setFactory(this)
        foregroundGravity
        // 进入动画用于新文字，退出动画用于上一个view
        val inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_in_anim)
        this.inAnimation = inAnimation
        val outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_out_anim)
        this.outAnimation = outAnimation
    }

    override fun makeView(): View {
        val textView = TextView(mContext)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // This gravity centres the view inside the switcher, while the TextView's own gravity
        // centres the text within the view.
        lp.gravity = Gravity.CENTER
        textView.layoutParams = lp

        return textView
    }
}
