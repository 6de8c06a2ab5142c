/*
 * Shows queued custom chat messages one at a time as a banner reading nickname, "正在玩", then the
 * game name. The banner slides left, holds, then slides out further left. enqueueMessage adds to a
 * capped queue and starts the chain only when idle. showNextMessage takes the head, sets the text
 * and posts the animation. The exit animation's end callback calls showNextMessage again, so the
 * loop continues until the queue is empty, which clears isRunning.
 */
package com.galravex.legendbox.main.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.view.ImageTextView
import app.ids.DimenRes
import app.util.ScreenUtils

class PlayTogetherView constructor(mContext: Context, set: AttributeSet?) :
    ImageTextView(
        mContext,
        set
    ) {

    val mContext: Context = mContext
    private val messages: MutableList<EMMessage> = ArrayList()
    private var isRunning = false
    private fun slideInAndOut() {
        val screenWidth = ScreenUtils.getScreenWidth(mContext).toFloat()
        val animIn = ObjectAnimator.ofFloat(
            this, "translationX",
            0f,
            -screenWidth + resources.getDimensionPixelSize(DimenRes.play_together_offset)
        )
        val animOut = ObjectAnimator.ofFloat(
            this, "translationX",
            -screenWidth + resources.getDimensionPixelSize(DimenRes.play_together_offset),
            -screenWidth - width
        )
        animIn.duration = 800
        animOut.duration = 500
        animIn.interpolator = DecelerateInterpolator()
        animOut.interpolator = AccelerateInterpolator()
        // Both animations start together, so the exit waits 2000 ms from that point: 800 ms of
        // entry, about 1200 ms held, then 500 ms out.
        animOut.startDelay = 2000
        animOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                showNextMessage()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animIn.start()
        animOut.start()
    }

    fun enqueueMessage(message: EMMessage) {
        // New messages are dropped while five are waiting; the message on screen has already been
        // removed and is not counted.
        if (messages.size >= 5) {
            return
        }
        messages.add(message)
        startIfIdle()
    }

    fun startIfIdle() {
        if (!isRunning) {
            showNextMessage()
            isRunning = true
        }
    }

    private fun showNextMessage() {
        if (messages.size > 0) {
            val message = messages[0]
            messages.removeAt(0)
            // A body that is not an EMCustomMessageBody throws a ClassCastException here.
            val body = message.body as EMCustomMessageBody
            val params = body.params
            var nickname: String? = params["nickname"]
            if (nickname == null) {
                nickname = ""
            }
            var gameName = params["game_name"]
            if (gameName == null) {
                gameName = ""
            }
            // For example, "ABCDEFGHIJ" becomes "ABCDEFGH...".
            if (gameName.length > 8) {
                val substring = gameName.substring(0, 8)
                gameName = "$substring..."
            }
            // The "..." is added after every nickname, even one of four characters or fewer.
            val text = if (nickname.length > 4) {
                nickname.substring(0, 4) + "...正在玩" + gameName
            } else {
                "$nickname...正在玩$gameName"
            }
            setText(text)
            // Posting defers the animation, so the width used for the exit distance is read after
            // the new text is set.
            post { slideInAndOut() }
        } else {
            isRunning = false
        }
    }
}
