package app.live.treasure.contract

import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Recharge callbacks; onCdnUrl receives the CDN data together with a parameter map.
 */
interface LiveRechargeView {
    fun onCdnUrl(cdnUrlData: CdnUrlData, map: Map<String, Any>)
    fun onRechargeError(response: ResponseBean<*>)
}
