/*
 * Describes the request for a user's own posts on the community base URL, with the reply decoded
 * into a ResponseBean of MyPostBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏社区 用户主页动态获取
 */
class GetUserPostRequest : BaseRequest<ResponseBean<MyPostBean>>() {
    override fun path(): String {
        return "/v1/Post/getUserPost"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return GetUserPostRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class GetUserPostRequestType : TypeReference<ResponseBean<MyPostBean>>()
}
