/*
 * View contract for the chat panel driven by LiveChatPanelView. It declares the same operations as
 * LiveGiftMessageView plus onMessageReceived. Since neither interface extends the other, a class
 * must implement both to serve both presenters. The message, gift info, task and recharge
 * arguments are nullable.
 */
package app.live.callback

import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import app.base.mvp.MvpView

interface LiveMessageView : MvpView {
    fun refreshMessages()

    fun setGiftInfoData(data: LiveGiftInfoData?)
    fun setTreasureBoxTask(task: TreasureBoxTaskBean?, update: Boolean)

    fun showWxRecharge(data: WechatRechargeResponsBean?)

    fun addMessage(message: EMMessage?)
    fun scrollToLast()

    fun setAudienceCount(count: Int)
    fun setRedPacketCount(countPacket: Int)
    fun addMessageGift(item: EMMessage?)
    fun onMessageReceived(message: EMMessage?)
    fun setUncheck(unreadCount: Int)
    fun setGiftCount(count: Int)
    fun clearData()
    fun addGiftRoomMore(strings: String?)
}
