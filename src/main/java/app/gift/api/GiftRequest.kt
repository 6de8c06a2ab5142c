/*
 * Describes a request to /v2/homeapi/FindGame/gift on the ApiUrls.rootUrl host, whose reply is
 * parsed into a ResponseBean holding a GiftcenterGameBean.
 */
package app.gift.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GiftRequest: ApiRequest<ResponseBean<GiftcenterGameBean>>() {
    override fun getResponseType(): TypeReference<*> {
        return GiftTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.rootUrl
    }

    override fun getPath(): String {
        return "/v2/homeapi/FindGame/gift"
    }

    /**
     * This anonymous-style subclass keeps the full generic type after erasure, so the response
     * body can be built as GiftcenterGameBean.
     */
    class GiftTypeToken: TypeReference<ResponseBean<GiftcenterGameBean>>()

}
