package app.live.treasure.contract

import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Pull-URL callbacks; onCdnUrl receives the CDN data together with a parameter map.
 */
interface LiveRechargeView {
    fun onCdnUrl(data: CdnUrlData, saveParams: Map<String, Any>)
    fun onError(data: ResponseBean<*>)
}
