package app.util

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Calls every registered callback once a second on the main thread. The timer runs while at least
 * one callback is registered.
 */
class TickDispatcher {

    interface TickCallback {
        fun onTick()
    }

    private val callbacks = LinkedHashMap<Long, TickCallback>()

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            callbacks.values.toList().forEach { it.onTick() }
        }
    }

    private val timer = RepeatingTimer(1000L, 1000L, handler)

    /**
     * A second register with the same id replaces the callback.
     */
    fun register(id: Long, callback: TickCallback) {
        if (callbacks.isEmpty()) {
            timer.start()
        }
        callbacks[id] = callback
    }

    fun unregister(id: Long) {
        callbacks.remove(id)
        if (callbacks.isEmpty()) {
            timer.stop()
        }
    }

    fun clearAll() {
        callbacks.clear()
        timer.stop()
    }
}
