/*
 * Declares the call to /v1/Post/getUserPost on the community base URL; the reply is read as a
 * ResponseBean holding a MyPostBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取用户的帖子集
 */
class UserPostRequest : ApiRequest<ResponseBean<MyPostBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/getUserPost"
    }

    override fun getResponseType(): TypeReference<*> {
        return UserPostTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build
     * MyPostBean.
     */
    internal class UserPostTypeToken : TypeReference<ResponseBean<MyPostBean>>()
}
