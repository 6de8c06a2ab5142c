/*
 * Lists what the chat-room presenter does: it gives access to the message list, binds and joins
 * the room, pauses or mutes the enter, gift and chat streams, sends barrages and statistics,
 * checks recharge status and creates recharge orders.
 */
package app.live.treasure.contract

import core.base.Presenter
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean

/**
 * Chat room presenter (LiveChatRoomPresenter) whose view is a LiveGiftPanelView. getTreasureBox
 * may return null, and bindRoom accepts null.
 */
interface LiveChatView : Presenter<LiveGiftPanelView> {
    /**
     * The returned list is mutable, so callers share it with the presenter.
     */
    fun getMessages(): MutableList<EMMessage>
    fun getAnchorUid(): Int
    fun getTreasureBox(): TreasureBoxTaskBean?
    fun joinLiveRoom()
    fun sendRoomHint()
    fun isMuted(): Boolean
    fun getGameId(): Int
    fun checkRechargeStatus()
    fun getLiveId(): Int
    fun setEnterPaused(paused: Boolean)
    fun setGiftPaused(paused: Boolean)
    fun setMuted(paused: Boolean)
    fun sendStatistic(id: Int, giftNumber: Int)
    fun sendBarrage(content: String)
    fun bindRoom(info: LiveRoomInfoData?)
    fun appendMessages(msgs: List<EMMessage>)
    fun setChatPaused(paused: Boolean)
    fun createOrder(payType: Int, amount: Int, orderInfo: String)
}
