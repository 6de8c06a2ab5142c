package app.chatroom.message

/**
 * 直播间聊天回调接口
 */
interface LiveRoomCallback : ChatCallback {
    /**
     * Adds live start and end signals to the chat callbacks.
     */
    fun onLiveStarted()
    
    fun onLiveEnded()
}
