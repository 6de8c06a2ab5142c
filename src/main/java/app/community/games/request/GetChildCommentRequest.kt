/*
 * Describes the request for the replies under a comment, sent to the community base URL and
 * decoded into a ResponseBean of PostReplyBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏动态回复列表
 */
class GetChildCommentRequest : BaseRequest<ResponseBean<PostReplyBean>>() {
    override fun path(): String {
        return "/v1/Comment/getChildComment"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return GetChildCommentRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class GetChildCommentRequestType : TypeReference<ResponseBean<PostReplyBean>>()
}
