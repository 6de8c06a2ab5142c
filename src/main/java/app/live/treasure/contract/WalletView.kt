package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Wallet callbacks; onWalletResult and onTreasureResult pass the parameter map along with the
 * response. Recharge has plain and WeChat variants, and gift, recharge and wallet errors each have
 * their own method.
 */
interface WalletView {
    fun onWalletResult(data: ResponseBean<*>, map: Map<String, Any>)
    fun onWalletRefresh()
    fun loadBalance()
    fun onRecharge(rechargeData: ResponseBean<RechargeResponsBean>)
    fun onWechatRecharge(wechatRechargeData: ResponseBean<WechatRechargeResponsBean>)
    fun onRechargeError(errorData: ResponseBean<*>)
    fun onGiftSent(response: SendGiftData)
    fun onTreasureResult(result: ResponseBean<TreasureBoxTaskBean>, map: Map<String, Any>)
    fun onGiftError(error: ResponseBean<*>)
    fun onWalletError(error: ResponseBean<*>)
}
