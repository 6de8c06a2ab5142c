/*
 * Declares the same ten handlers as GiftRechargeCallback, with the same parameter types in the
 * same order, under result-style names. The two interfaces share no supertype, so one
 * implementation cannot be passed where the other is expected unless it implements both. The
 * ResponseBean<*> handlers leave the payload unchecked, and onGiftSent must accept null gift data.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GiftRechargeResultCallback {
    fun onGiftResult(bean: ResponseBean<*>)
    fun onWechatResult(bean: ResponseBean<WechatRechargeResponsBean>)
    fun onRechargeResult(bean: ResponseBean<RechargeResponsBean>)
    fun onRechargeBegin()
    fun onGiftFailure(bean: ResponseBean<*>)
    fun onRechargeAbort()
    fun onGiftSent(sendGiftData: SendGiftData?)
    fun onGiftParamsResult(bean: ResponseBean<*>, params: MutableMap<String, Any>)
    fun onBalanceResult(bean: ResponseBean<*>)
    fun onTreasureResult(
        bean: ResponseBean<TreasureBoxTaskBean>, params: MutableMap<String, Any>
    )
}
