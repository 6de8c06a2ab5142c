/*
 * Counts down to a target moment given in epoch seconds and reports progress through a listener.
 * The view never ticks on its own: whatever drives the TickDispatcher must be handed `callback`
 * and call it. On each tick it compares the current second with startTime and then either signals
 * the end or passes the remaining seconds, formatted, to onTick.
 */
package com.galravex.legendbox.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.TickDispatcher
import app.util.TimeFormatter

class TimeTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    private var startTime: Long = 0 //秒

    private var listener: TimeListener? = null

    private var remaining: Long = 0

    /**
     * Epoch milliseconds at construction, fixed for the life of the view.
     */
    val timeTag = System.currentTimeMillis()

    private val tickCallback = object : TickDispatcher.TickCallback {
        override fun onTick() {
            // Finishes only when startTime is non-zero and has been reached. Example: startTime
            // 1000 at second 1000 gives onFinish, and at second 990 it gives onTick with 10
            // seconds remaining. A startTime of 0 always falls to the else branch.
            if (startTime != 0L && System.currentTimeMillis() / 1000 >= startTime) {
                listener?.onFinish()
            } else {
                remaining = startTime - System.currentTimeMillis() / 1000
                listener?.onTick(TimeFormatter.formatDuration(remaining))
            }

        }
    }

    val callback: TickDispatcher.TickCallback
        get() = tickCallback

    fun setListener(listener: TimeListener?) {
        this.listener = listener
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    interface TimeListener {
        /**
         * 完成的回调
         */
        fun onFinish()

        /**
         * 计时回调
         * @param time 格式化后的剩余时间
         */
        fun onTick(time: String)
    }

    /**
     * The same callbacks under the name the bargain lists use.
     */
    interface TimeTextListener : TimeListener

}
