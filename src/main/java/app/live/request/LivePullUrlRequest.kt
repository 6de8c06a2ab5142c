/*
 * Defines the live-host request for a pull URL, whose response is read as a ResponseBean wrapping
 * CdnUrlData.
 */
package app.live.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

class LivePullUrlRequest : BaseRequest<ResponseBean<CdnUrlData>>() {
    override fun getBaseUrl(): String = HttpConstant.liveUrl

    override fun getPath() = "/api/v1/Live/getPullUrl"

    override fun createTypeReference(): TypeReference<*> {
        return LivePullUrlTypeReference()
    }

    /**
     * Subclassing keeps the nested generic type at runtime, which Jackson needs in order to
     * deserialize it.
     */
    class LivePullUrlTypeReference : TypeReference<ResponseBean<CdnUrlData>>()
}
