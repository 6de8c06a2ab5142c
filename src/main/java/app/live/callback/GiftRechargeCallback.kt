/*
 * Receives results from gift, recharge, balance and treasure box requests, plus recharge start and
 * cancel signals. Typed handlers take a ResponseBean with a known payload, while the
 * ResponseBean<*> handlers leave the payload type unchecked, so implementations must cast it. The
 * send-gift-params and treasure task handlers also receive a mutable parameter map, and
 * handleSendGift must accept null gift data.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GiftRechargeCallback {
    fun handleGiftResponse(bean: ResponseBean<*>)
    fun handleWechatRecharge(bean: ResponseBean<WechatRechargeResponsBean>)
    fun handleRecharge(bean: ResponseBean<RechargeResponsBean>)
    fun onRechargeStart()
    fun handleGiftError(bean: ResponseBean<*>)
    fun onRechargeCancel()
    fun handleSendGift(sendGiftData: SendGiftData?)
    fun handleSendGiftParams(bean: ResponseBean<*>, params: MutableMap<String, Any>)
    fun handleBalanceResponse(bean: ResponseBean<*>)
    fun handleTreasureTask(
        bean: ResponseBean<TreasureBoxTaskBean>, params: MutableMap<String, Any>
    )
}
