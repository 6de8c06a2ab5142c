/*
 * Connection listener that ignores connects and logs every disconnect. For error codes 206, 207,
 * 217 or 305 it also logs out of EMClient and posts a LogoutEvent on the default EventBus.
 */
package app.chatroom.message

import app.live.event.LogoutEvent
import app.util.LogUtils
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import org.greenrobot.eventbus.EventBus

open class LiveConnectionListener : EMConnectionListener {
    override fun onConnected() {}

    override fun onDisconnected(errorCode: Int) {
        LogUtils.log("LIVE_GLOBAL_LISTENER", "onDisconnected:$errorCode")
        // 处理连接断开事件，根据错误码处理不同情况
        if(errorCode == 206 || errorCode == 207 || errorCode == 217 ||
            errorCode == 305) {
            EMClient.getInstance().logout(true)
            val event =  LogoutEvent()
            EventBus.getDefault().post(event)
        }
    }
}
