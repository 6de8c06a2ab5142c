/*
 * Declares the call to /v1/Post/postDetail on the community base URL; the reply is read as a
 * ResponseBean holding a PostDetailData.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 帖子详情
 */
class PostDetailRequest : ApiRequest<ResponseBean<PostDetailData>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/postDetail"
    }

    override fun getResponseType(): TypeReference<*> {
        return PostDetailTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build
     * PostDetailData.
     */
    internal class PostDetailTypeToken : TypeReference<ResponseBean<PostDetailData>>()
}
