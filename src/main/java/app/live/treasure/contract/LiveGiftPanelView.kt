package app.live.treasure.contract

import core.base.MvpView
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean

/**
 * Chat page view (LiveChatFragment) driven by LiveChatRoomPresenter: messages, gift track and
 * full-screen effect, treasure box countdown, balance and WeChat recharge.
 */
interface LiveGiftPanelView : MvpView {
    fun showBalanceNotEnoughDialog()
    fun showGiftAnimation(anmiUrl: String)
    fun showGiftInfo(giftBean: LiveGiftInfoData)
    fun onNewMessage(message: EMMessage)
    fun onNewMessageCount(length: Int)
    fun onTreasureCountdown(index: Int)
    fun refreshGifts()
    fun updateRedDot(changeNum: Int)
    fun onMessageReceived(message: EMMessage)
    fun onBalanceChanged(balance: Int)
    fun onMessagesChanged()
    fun updateTreasureBox(data: TreasureBoxTaskBean, isShowDialog: Boolean)
    fun startWechatPay(data: WechatRechargeResponsBean)
}
