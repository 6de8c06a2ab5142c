/*
 * Describes the request for a post's top-level comments on the community base URL, with the reply
 * decoded into a ResponseBean of PostCommentBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏动态主评论列表
 */
class GetCommentRequest : BaseRequest<ResponseBean<PostCommentBean>>() {
    override fun path(): String {
        return "/v1/Comment/getComment"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return GetCommentRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class GetCommentRequestType : TypeReference<ResponseBean<PostCommentBean>>()
}
