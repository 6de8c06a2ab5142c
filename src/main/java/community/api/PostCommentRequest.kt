/*
 * Declares the call to /v1/Comment/getComment on the community base URL; the reply is read as a
 * ResponseBean holding a PostCommentBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 帖子评论
 */
class PostCommentRequest : ApiRequest<ResponseBean<PostCommentBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Comment/getComment"
    }

    override fun getResponseType(): TypeReference<*> {
        return PostCommentTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build
     * PostCommentBean.
     */
    internal class PostCommentTypeToken : TypeReference<ResponseBean<PostCommentBean>>()
}
