/*
 * Builds a full-turn spin that loops forever at constant speed; the shared companion instance
 * makes create() return a new animation on each call.
 */
package com.galravex.legendbox.main.live.view

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class RotateAnimationFactory : () -> RotateAnimation {
    override fun invoke(): RotateAnimation {
        // Both pivots are 0.5 relative to the animated view, so it turns about its center.
        return RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            // Keeps the final rotation applied once the animation stops.
            fillAfter = true
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        val INSTANCE = RotateAnimationFactory()

        fun create(): RotateAnimation = INSTANCE()
    }
}
