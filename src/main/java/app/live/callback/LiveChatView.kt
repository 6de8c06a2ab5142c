/*
 * Declares the same chat presenter operations as LiveChatPanelView, except loadBalance,
 * loadTreasureBoxTask and requestRecharge, and is bound to LiveGiftMessageView instead. It exposes
 * room, anchor and user ids, sends and reads EMMessage messages, and tracks gift counts and follow
 * state. getMessages and getTreasureBoxTask may return null.
 */
package app.live.callback

import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import app.base.mvp.Presenter

interface LiveChatView : Presenter<LiveGiftMessageView> {
    val isMute: Boolean

    fun setLiveRoomInfoData(liveRoomInfoData: LiveRoomInfoData)
    fun initChat(anchorImAccount: String?)

    fun getTreasureBoxTask(): TreasureBoxTaskBean?

    fun setGiftPanelVisible(visible: Boolean)

    fun startTimer()

    fun sendMessage(type: Int, count: Int, content: String?)

    fun loadGiftList()

    fun getMessages(): List<EMMessage>?

    fun addMessages(messages: MutableList<EMMessage>?)

    fun getLiveRoomId(): Int

    fun updateGiftCount(giftId: Int, count: Int)

    fun getAnchorId(): Int

    fun setFullScreen(isFullScreen: Boolean)

    fun getUserId(): Int

    fun setFollow(follow: Boolean)

    fun setInputVisible(visible: Boolean)

    fun stopTimer()
}
