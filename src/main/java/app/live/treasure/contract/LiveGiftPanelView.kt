package app.live.treasure.contract

import core.base.MvpView
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean

/**
 * Gift panel view; count and total price arrive as Ints. onTreasureTask adds an opened flag. The
 * WeChat recharge arrives unwrapped here, unlike in WalletView.
 */
interface LiveGiftPanelView : MvpView {
    fun onGiftInfo(giftList: LiveGiftInfoData)
    fun onTreasureTask(treasureTask: TreasureBoxTaskBean, opened: Boolean)
    fun onGiftPanelShown()
    fun onTabSelected(tabIndex: Int)
    fun onItemSelected(giftIndex: Int)
    fun onCountChanged(currentCount: Int)
    fun onPriceChanged(currentTotalPrice: Int)
    fun onPanelHidden()
    fun onPanelReset()
    fun onMessageSent(chatMessage: EMMessage)
    fun onText(inputText: String)
    fun onWechatRecharge(wechatRechargeData: WechatRechargeResponsBean)
    fun onMessageReceived(text: EMMessage)
}
