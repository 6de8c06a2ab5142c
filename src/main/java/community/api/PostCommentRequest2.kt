/*
 * Describes the comment-posting request to the community base URL. The nested TypeReference
 * subclass carries ResponseBean<PostReplyData> to Jackson; the subclass is needed because erasure
 * would otherwise drop the generic type.
 */
package community.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 发布帖子评论
 */

class PostCommentRequest2 : ApiRequest<ResponseBean<PostReplyData>>() {
    class PostCommentResponseType : TypeReference<ResponseBean<PostReplyData>>() {

    }

    override fun getBaseUrl(): String = ApiUrls.community

    override fun getPath(): String = "/v1/Comment/doComment"

    override fun getResponseType() = PostCommentResponseType()




}
