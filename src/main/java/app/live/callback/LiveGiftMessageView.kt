/*
 * View contract that shows live chat and gift messages. It covers audience, red packet, gift and
 * unread counts, the treasure box task and a WeChat recharge prompt. LiveChatView is the presenter
 * typed to it. The message, gift info, task, recharge and room-more arguments are nullable, so
 * implementations must cope with null.
 */
package app.live.callback

import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import app.base.mvp.MvpView

interface LiveGiftMessageView : MvpView {
    fun showWxRecharge(data: WechatRechargeResponsBean?)

    fun setAudienceCount(audienceCount: Int)

    fun refreshMessages()

    fun setTreasureBoxTask(task: TreasureBoxTaskBean?, update: Boolean)

    fun addMessage(message: EMMessage?)
    fun scrollToLast()
    fun setGiftInfoData(giftInfoData: LiveGiftInfoData?)

    fun setRedPacketCount(countPacket: Int)

    fun clearData()

    fun setUncheck(unreadCount: Int)

    fun setGiftCount(count: Int)

    fun addMessageGift(item: EMMessage?)

    fun addGiftRoomMore(strings: String?)
}
