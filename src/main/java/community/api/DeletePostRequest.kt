/*
 * Declares the call to /v1/Post/deletePost on the community base URL; the reply is read as a
 * ResponseBean whose payload type is left open.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 刪除帖子
 */
class DeletePostRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/deletePost"
    }

    override fun getResponseType(): TypeReference<*> {
        return DeletePostTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the generic type at runtime for Jackson.
     */
    internal class DeletePostTypeToken : TypeReference<ResponseBean<*>>()
}
