/*
 * Declares the call to /v1/Collect/doCollect on the community base URL; the reply is read as a
 * ResponseBean whose payload type is left open.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 收藏帖子
 */
class CollectRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Collect/doCollect"
    }

    override fun getResponseType(): TypeReference<*> {
        return CollectTypeToken()
    }

    /**
     * The wildcard gives Jackson no specific payload type.
     */
    internal class CollectTypeToken : TypeReference<ResponseBean<*>>()
}
