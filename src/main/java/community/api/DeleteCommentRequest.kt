/*
 * Declares the call to /v1/Comment/deleteComment on the community base URL; the reply is read as a
 * ResponseBean whose payload type is left open.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 删除评论
 */
class DeleteCommentRequest :
    ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Comment/deleteComment"
    }

    override fun getResponseType(): TypeReference<*> {
        return DeleteCommentTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the generic type at runtime for Jackson.
     */
    internal class DeleteCommentTypeToken : TypeReference<ResponseBean<*>>()
}
