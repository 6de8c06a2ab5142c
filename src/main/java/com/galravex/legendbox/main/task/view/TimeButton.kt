/*
 * A button that reports a timeout through its poll callback: a RequestPoller is expected to call
 * onTick, and each tick compares the current time in seconds with the stored end time. An end time
 * of 0 turns the check off, and timeTag returns the time the button was created, in milliseconds.
 */
package com.galravex.legendbox.main.task.view

import android.content.Context
import android.util.AttributeSet
import app.poll.RequestPoller
import com.galravex.legendbox.view.ExpandButton

class TimeButton @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : ExpandButton(context, attributeSet, defStyleAttr) {

    /**
     * tag
     */
    private val createTime = System.currentTimeMillis()

    private var endTime: Long = 0

    /**
     * 监听器
     */
    private var listener: OnTimeoutListener? = null

    /**
     * Despite the name, the value is stored as the end time and compared in seconds.
     */
    fun setStartTime(startTime: Long) {
        endTime = startTime
    }

    fun setListener(listener: OnTimeoutListener?) {
        this.listener = listener
    }

    val callback: RequestPoller.PollCallback = object : RequestPoller.PollCallback {
        override fun onTick() {
            // With endTime 1000, a tick at 1000500 ms gives 1000 ≥ 1000 and fires; every later
            // tick fires again, because nothing resets endTime.
            if (endTime != 0L && System.currentTimeMillis() / 1000 >= endTime) {
                listener?.onTimeout()
            }
        }
    }

    val timeTag: Long
        get() = createTime

    /**
     * 倒计时完成监听器
     */
    interface OnTimeoutListener {
        fun onTimeout()
    }
}
