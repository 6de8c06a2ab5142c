package app.live.treasure.contract

import core.base.Presenter
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean

/**
 * Presenter whose view is a LiveGiftPanelView. getTreasureBoxTask may return null, and onRoomInfo
 * and onNotice accept null. onMessageSent carries a type, an eventSeq and an optional meta.
 */
interface LiveChatView : Presenter<LiveGiftPanelView> {
    fun setFollowed(included: Boolean)
    fun getTreasureBoxTask(): TreasureBoxTaskBean?
    fun getMessages(): MutableList<EMMessage>
    fun setSendEnabled(inputEnabled: Boolean)
    fun hideKeyboard()
    fun getRoomType(): Int
    fun scrollToBottom()
    fun hasMoreMessages(): Boolean
    fun getRoomState(): Int
    fun onSeatChanged(seat: Int, ownerId: Int)
    fun onRoomInfo(roomData: LiveRoomInfoData?)
    fun getUserRole(): Int
    fun setLoading(loading: Boolean)
    fun onMessages(messages: MutableList<EMMessage>)
    fun onNotice(announcement: String?)
    fun onRoomClosed()
    fun onMessageSent(type: Int, eventSeq: Int, meta: String?)
    fun setMuted(muted: Boolean)
}
