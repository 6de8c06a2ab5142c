/*
 * Describes the request for a live-stream pull URL: the live base URL, a fixed API path, and the
 * Jackson type used to parse the response.
 */
package app.wallet.live

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class LivePullUrlRequest : ApiRequest<ResponseBean<CdnUrlData>>() {

    /**
     * Subclassing TypeReference keeps the full generic type ResponseBean<CdnUrlData> available at
     * runtime for Jackson.
     */
    class LivePullUrlTypeToken : TypeReference<ResponseBean<CdnUrlData>>()

    override fun getResponseType(): TypeReference<*> {
        return LivePullUrlTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.liveUrl
    }

    override fun getPath(): String {
        return "/api/v1/Live/getPullUrl"
    }
}
