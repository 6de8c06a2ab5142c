/*
 * Callback contract for chat events: status changes, received messages, text and notices, plus a
 * query for the unread count.
 */
package app.chatroom.message

import com.hyphenate.chat.EMMessage

/**
 * 聊天回调接口
 */
interface ChatCallback {
    fun onStatusChanged(statusCode: Int, isSuccess: Boolean)
    fun onMessageReceived(message: EMMessage)
    fun onTextReceived(text: String)
    fun onNoticeReceived(notice: String)
    
    fun getUnreadCount(): Int
}
