/*
 * Shows an anchor's card in a live room, with avatar, shortened name, a hot or fan count and a
 * follow button that plays an SVGA animation and then collapses once following starts. bindData
 * fills the card from LiveRoomInfoData and sets the follow button's starting state. setFollowState
 * then switches that state after a follow or unfollow and moves the shown count by one. Taps on
 * the avatar and follow button go to whichever OnAnchorClickListener setListener last stored.
 */
package com.galravex.legendbox.main.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.core.R
import app.ui.binding.SvgaCardBinding
import app.ui.ViewUtils.setFastClickListener
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LiveAnchorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the card's views become children of this FrameLayout
     * as soon as it is constructed; every other member reaches them through this binding.
     */
    private val binding =
        SvgaCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Stays null until setListener runs; the click handlers use a safe call, so taps before then
     * do nothing.
     */
    private var listener: OnAnchorClickListener? = null

    fun setFollowState(isFollow: Boolean) {
        if (isFollow) {
            binding.titleText.text = ""
            binding.animationView.visibility = View.VISIBLE
            // The animation starts in onComplete, once the asset has been parsed, rather than
            // here; onError does nothing, which leaves animationView visible with no video set.
            val parser = SVGAParser(context)
            parser.decodeFromAssets("live_follow.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.animationView.setVideoItem(videoItem)
                    binding.animationView.startAnimation()
                }

                override fun onError() {}
            })
            // onFinished chains the exit. titleText and animationView fade from 1 to 0 over 1000 ms
            // after a 500 ms delay, then the width animation runs for 300 ms. The button is gone
            // about 1800 ms after onFinished starts.
            binding.animationView.callback = object : SVGACallback {
                override fun onFinished() {
                    val hideImage = ObjectAnimator.ofFloat(binding.titleText, "alpha", 1f, 0f)
                    hideImage.duration = 1000
                    hideImage.startDelay = 500
                    val fadeIn = ObjectAnimator.ofFloat(binding.animationView, "alpha", 1f, 0f)
                    fadeIn.duration = 1000
                    fadeIn.startDelay = 500
                    val layoutWidth = resources.getDimensionPixelSize(R.dimen.live_follow_button_width)
                    // The value runs from 0 to layoutWidth and the listener subtracts it, so the
                    // title's width shrinks from full to zero; e.g. with layoutWidth 200 px, a
                    // value of 50 gives width 150.
                    val animator = ValueAnimator.ofInt(0, layoutWidth)
                    animator.duration = 300
                    // Shrinks the follow button, then hides it and restores its width and alpha
                    animator.addUpdateListener { animation ->
                        if (animation.animatedFraction == 0f) {
                            // The first frame hides animationView, which fadeIn has already taken
                            // to alpha 0.
                            binding.animationView.visibility = View.GONE
                        }
                        val layoutParams = binding.titleText.layoutParams
                        layoutParams.width = layoutWidth - animation.animatedValue as Int
                        binding.titleText.layoutParams = layoutParams
                        // On the last frame the width and both alphas return to their starting
                        // values while titleText is GONE, so the next time it is made visible it
                        // appears at full width and opacity.
                        if (animation.animatedFraction == 1f) {
                            binding.titleText.visibility = View.GONE
                            binding.titleText.layoutParams.width = layoutWidth
                            binding.titleText.layoutParams =layoutParams
                            binding.animationView.alpha = 1f
                            binding.titleText.alpha = 1f
                        }
                    }
                    val set = AnimatorSet()
                    set.play(hideImage).with(fadeIn)
                    // after(hideImage) starts the shrink when hideImage ends, 1500 ms after start
                    // (500 ms delay plus 1000 ms), which is also when fadeIn ends.
                    set.play(animator).after(hideImage)
                    set.start()
                }

                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            }
            // subtitleText holds the number bindData wrote (liveHot or fansNum), which is parsed
            // and raised by one; it must be an integer string or Integer.valueOf throws.
            binding.subtitleText.text = (Integer.valueOf(binding.subtitleText.text.toString()) + 1).toString()
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = resources.getString(R.string.live_follow)
            binding.subtitleText.text = (Integer.valueOf(binding.subtitleText.text.toString()) - 1).toString()
        }
    }

    init {
        // Each handler reads the listener field at tap time, so a listener set after init still
        // receives the taps.
        setFastClickListener(binding.avatar) { listener?.onAvatarClick() }
        setFastClickListener(binding.titleText) { listener?.onFollowClick() }
    }

    /**
     * Living rooms show the living icon with liveHot, other rooms the fans icon with fansNum;
     * setFollowState later moves this same number.
     */
    fun bindData(data: LiveRoomInfoData) = binding.run {
        if (data.isLiving) {
            coverImage.setImageResource(R.drawable.ic_live_living)
            subtitleText.text = data.liveHot.toString()
        } else {
            coverImage.setImageResource(R.drawable.ic_live_fans)
            subtitleText.text = data.fansNum.toString()
        }
        avatar.setImageURI(data.headImg)
        var name = data.nickname ?: ""
        // Names longer than five characters are cut to their first five plus an ellipsis, e.g.
        // "abcdefgh" becomes "abcde..."; shorter names are shown unchanged.
        if (name.length > 5) {
            name = name.substring(0, 5) + "..."
            priceText.text = name
        } else {
            priceText.text = data.nickname
        }
        // Followed anchors get no follow button; otherwise the label is shown and animationView
        // hidden, which setFollowState(true) makes visible again.
        if (data.isFollow) {
            titleText.text = ""
            titleText.visibility = View.GONE
        } else {
            titleText.visibility = View.VISIBLE
            titleText.text = resources.getString(R.string.live_follow)
            animationView.visibility = View.GONE
        }
    }

    fun setListener(listener: OnAnchorClickListener) {
        this.listener = listener
    }

    interface OnAnchorClickListener {
        fun onAvatarClick()
        fun onFollowClick()
    }

}
