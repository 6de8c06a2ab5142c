/*
 * Receives the outcome of a CDN URL request, either as a raw response or as parsed data with its
 * parameter map.
 */
package app.live.callback

import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

interface CdnUrlCallback {
    fun handleResponse(bean: ResponseBean<*>)
    fun handleCdnUrl(cdnUrlData: CdnUrlData, params: MutableMap<String, Any>)
}
