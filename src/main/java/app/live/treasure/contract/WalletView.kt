package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Gift, recharge and treasure-box callbacks of the chat model; the treasure-box results pass the
 * request's saved parameters along with the response. Recharge orders have plain and WeChat
 * variants; a pending status check and a paid one each have their own method.
 */
interface WalletView {
    fun onTreasureBoxTaskLoaded(data: ResponseBean<TreasureBoxTaskBean>, params: Map<String, Any>)
    fun onWechatOrderCreated(data: ResponseBean<WechatRechargeResponsBean>)
    fun onRechargeOrderCreated(data: ResponseBean<RechargeResponsBean>)
    fun onRechargeOrderFailed(data: ResponseBean<*>)
    fun onSendGiftFailed(data: ResponseBean<*>)
    fun onRechargePending()
    fun onTreasureBoxTaskFailed(data: ResponseBean<*>, params: Map<String, Any>)
    fun onRequestFailed(data: ResponseBean<*>)
    fun onRechargeSuccess()
    fun onSendGiftSuccess(giftData: SendGiftData)
}
