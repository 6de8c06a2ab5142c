/*
 * Declares the same two handlers as CdnUrlCallback under other names: one takes a raw response,
 * the other parsed data with the mutable parameter map.
 */
package app.live.callback

import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

interface CdnUrlResultCallback {
    fun handleResult(bean: ResponseBean<*>)
    fun handleCdnUrlResult(cdnUrlData: CdnUrlData, params: MutableMap<String, Any>)
}
