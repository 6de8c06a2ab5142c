/*
 * Describes the comment call on the community host; BaseRequest builds the request from these
 * overrides and parses the reply body into a ResponseBean holding PostReplyData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.network.bean.ResponseBean

class CommentRequest : BaseRequest<ResponseBean<PostReplyData>>() {
    override fun getBaseUrl(): String = HttpConstant.community

    override fun createTypeReference(): TypeReference<*> {
        return CommentType()
    }

    override fun getApiPath(): String = "/v1/Comment/doComment"

    /**
     * Subclassing keeps the full generic type available to Jackson at runtime.
     */
    class CommentType : TypeReference<ResponseBean<PostReplyData>>()
}
