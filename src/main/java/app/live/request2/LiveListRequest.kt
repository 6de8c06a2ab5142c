/*
 * Defines the request for the v1 Live liveList endpoint on the live service. It decodes the reply
 * as a ResponseBean holding a LiveListBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveListBean
import com.galravex.legendbox.network.bean.ResponseBean

class LiveListRequest: BaseRequest<ResponseBean<LiveListBean>>() {
    /**
     * Kotlin allows this covariant override to narrow the return type to the exact TypeReference
     * instead of TypeReference<*>?.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<LiveListBean>> {
        return LiveListResponseType()
    }

    override fun getPath(): String {
        return "/api/v1/Live/liveList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }

    class LiveListResponseType : TypeReference<ResponseBean<LiveListBean>>()
}
