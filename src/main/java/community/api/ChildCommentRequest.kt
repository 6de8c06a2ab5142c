/*
 * Declares the call to /v1/Comment/getChildComment on the community base URL; the reply is read as
 * a ResponseBean holding a PostReplyBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取评论下的回复列表
 */
class ChildCommentRequest : ApiRequest<ResponseBean<PostReplyBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Comment/getChildComment"
    }

    override fun getResponseType(): TypeReference<*> {
        return ChildCommentTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build the
     * nested bean.
     */
    internal class ChildCommentTypeToken : TypeReference<ResponseBean<PostReplyBean>>()
}
