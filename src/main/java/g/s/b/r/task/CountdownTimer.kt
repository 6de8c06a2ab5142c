/*
 * Fans one periodic tick out to TimerCallback instances keyed by id; the tick is driven by an
 * IntervalTimer built with a 10 * 1000 ms interval and tickHandler, and a repeated id keeps its
 * first callback. While the handler loops over callbacks, ticking is true, so removeCallback and
 * stop only queue their work and the handler applies it after the loop. This order avoids changing
 * the map during iteration, which would throw ConcurrentModificationException.
 */
package g.s.b.r.task

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import app.util.IntervalTimer

class CountdownTimer {

    private val callbacks: MutableMap<Long, TimerCallback> = mutableMapOf()
    private val pendingRemovals: MutableList<Long> = mutableListOf()
    private val tickHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            ticking = true
            // Callbacks tick in insertion order, since mutableMapOf keeps that order.
            callbacks.forEach {
                it.value.onTick()
            }
            ticking = false

            // remove callback pending before
            pendingRemovals.forEach {
                callbacks.remove(it)
            }
            pendingRemovals.clear()

            // A stop queued mid-tick clears every callback, after the pending removals are
            // applied.
            if (stopPending) {
                callbacks.clear()
                stopPending = false
            }

            if (callbacks.isEmpty()) {
                newTimer().stop()
            }
        }
    }
    private var ticking = false
    private var stopPending = false

    private fun newTimer(): IntervalTimer {
        val interval = 10 * 1000L
        return IntervalTimer(interval, interval, tickHandler)
    }

    fun addCallback(id: Long, callback: TimerCallback) {
        if (callbacks.isEmpty()) {
            newTimer().start()
        }
        if (!callbacks.containsKey(id)) {
            callbacks[id] = callback
        }
    }

    fun removeCallback(id: Long) {
        if (ticking) {
            pendingRemovals.add(id)
        } else {
            callbacks.remove(id)
            if (callbacks.isEmpty()) {
                newTimer().stop()
            }
        }
    }

    fun stop() {
        if (ticking) {
            stopPending = true
        } else {
            callbacks.clear()
            newTimer().stop()
        }
    }

    interface TimerCallback {
        fun onTick()
    }
}
