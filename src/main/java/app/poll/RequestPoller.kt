package app.poll

import android.os.Handler
import android.os.Message
import app.util.RepeatingTimer

/**
 * 统一管理多个轮询任务的轮询器。
 */
class RequestPoller {
  interface PollCallback {
    fun onTick()
  }

  private val pollHandler = PollHandler()

  /** 回调遍历期间的删除请求先记入 pendingRemovals，遍历结束后再处理。  */
  private val callbacks: MutableMap<Long, PollCallback> =
    LinkedHashMap()
  /**
   * Ids unregistered while callbacks run; they are removed once the loop ends.
   */
  private val pendingRemovals: MutableList<Long> = ArrayList()
  /**
   * Registrations made while callbacks run; they are added once the loop ends.
   */
  private val pendingAdditions: MutableMap<Long, PollCallback> = LinkedHashMap()
  private var paused = false
  private var stopRequested = false

  /**
   * Both timer arguments are 10000 ms.
   */
  private fun createTimer(): RepeatingTimer = RepeatingTimer(10000L,
    10000L, pollHandler)

  /** 通过注册的方式添加轮询任务。  */
  fun register(id: Long, callback: PollCallback){
    if (paused) {
      if (!pendingAdditions.containsKey(id)) pendingAdditions[id] = callback
      return
    }
    if(callbacks.isEmpty()){
      createTimer().start()
    }
    // A repeated id keeps the first callback; the new one is dropped.
    if(!callbacks.containsKey(id)){
      callbacks[id] = callback
    }
  }

  /** 取消任务。  */
  fun unregister(id: Long) {
    if (paused) {
      pendingAdditions.remove(id)
      pendingRemovals.add(id)
    } else {
      callbacks.remove(id)
      // 当列表为空时，停止定时器
      if (callbacks.isEmpty()) {
        createTimer().stop()
      }
    }
  }

  /** 停止所有轮询任务。  */
  fun stop() {
    if (paused) {
      // 回调遍历过程中不能直接清空，延后到遍历结束后处理
      stopRequested = true
      pendingAdditions.clear()
    } else {
      callbacks.clear()
      createTimer().stop()
    }
  }

  /**
   * The no-argument Handler uses the Looper of the thread that creates the poller, so ticks run on
   * that thread.
   */
  private inner class PollHandler : Handler() {
    override fun handleMessage(msg: Message) {
      // While this flag is set, register, unregister and stop only record the request, so the map is not
      // changed during iteration.
      paused = true
      for ((_, value) in callbacks) {
        value.onTick()
      }
      paused = false
      // Deferred removals are applied before a deferred stop, then deferred registrations, and the
      // timer stops once the map is empty.
      for (id in pendingRemovals) {
        callbacks.remove(id)
      }
      pendingRemovals.clear()
      if (stopRequested) {
        callbacks.clear()
        stopRequested = false
      }
      for ((id, callback) in pendingAdditions) {
        if (!callbacks.containsKey(id)) callbacks[id] = callback
      }
      pendingAdditions.clear()
      // 当列表为空时，停止定时器
      if (callbacks.isEmpty()) {
        createTimer().stop()
      }
    }
  }
}
