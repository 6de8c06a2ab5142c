/*
 * Presenter contract for a live room chat panel, bound to a LiveMessageView. It takes the room
 * info and the anchor's IM account. It then covers sending and reading EMMessage chat messages,
 * gift list and counts, balance, treasure box tasks, recharge, follow state, input and gift panel
 * visibility, full screen and a timer. getMessages and getTreasureBoxTask may return null, so
 * callers must check before use.
 */
package app.live.callback

import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import app.base.mvp.Presenter

interface LiveChatPanelView : Presenter<LiveMessageView> {
    val isMute: Boolean

    fun setLiveRoomInfoData(liveRoomInfoData: LiveRoomInfoData)
    fun initChat(anchorImAccount: String?)

    fun getTreasureBoxTask(): TreasureBoxTaskBean?

    fun setGiftPanelVisible(visible: Boolean)

    fun startTimer()

    fun loadBalance()

    fun sendMessage(type: Int, count: Int, content: String?)

    fun loadGiftList()

    fun getMessages(): List<EMMessage>?

    fun addMessages(messages: MutableList<EMMessage>?)

    fun loadTreasureBoxTask()

    fun requestRecharge()

    fun getLiveRoomId(): Int

    fun updateGiftCount(giftId: Int, count: Int)

    fun getAnchorId(): Int

    fun setFullScreen(isFullScreen: Boolean)

    fun getUserId(): Int

    fun setFollow(follow: Boolean)

    fun setInputVisible(visible: Boolean)

    fun stopTimer()
}
