/*
 * Moves the overlay window with the finger and decides whether a gesture was a drag or a tap. Each
 * move adds the raw-pixel change since the previous event to the shared LayoutParams and reapplies
 * them to the window.
 */
package com.galravex.legendbox.main.live.service

import app.core.box.databinding.WindowLiveBinding
import app.util.LogUtils
import app.util.dp
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs

class DragTouchListener(
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val layout: WindowLiveBinding
) : View.OnTouchListener {

    private var lastX = 0
    private var lastY = 0
    private var downX = 0
    private var downY = 0

    /**
     * If the up point lies within 2 dp of the down point on both axes, the gesture counts as not
     * moved.
     */
    private val touchSlop: Float = 2.dp
    private var moved: Boolean = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                moved = true
                val xDistance = event.rawX.toInt() - lastX
                val yDistance = event.rawY.toInt() - lastY

                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()

                params.x += xDistance
                params.y += yDistance

                windowManager.updateViewLayout(layout.root, params)
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.rawX.toInt()
                val upY = event.rawY.toInt()
                // Example: 2 dp is 6 px on a 3x screen; a down at (100,100) and an up at (101,100)
                // give distances under 6, so moved becomes false.
                moved = !(abs(upX - downX) < touchSlop && abs(upY - downY) < touchSlop)
            }
        }
        LogUtils.log("touch", "moved:$moved")
        return moved
    }
}
