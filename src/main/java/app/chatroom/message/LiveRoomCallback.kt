package app.chatroom.message

/**
 * 直播间聊天回调接口
 */
interface LiveRoomCallback : ChatCallback {
    /**
     * Adds room exit and live end signals to the chat callbacks.
     */
    fun onExitRoom()
    
    fun onLiveEnded()
}
