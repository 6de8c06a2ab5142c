/*
 * Describes the request for community posts by category: the endpoint path on the community base
 * URL, with the reply decoded by Jackson into a ResponseBean of CommunityPostBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取游戏社区帖子列表接口
 */
class CommunityPostListRequest : BaseRequest<ResponseBean<CommunityPostBean>>() {
    override fun path(): String {
        return "/v1/Post/getPostByCategory"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<ResponseBean<CommunityPostBean>> {
        return CommunityPostListRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class CommunityPostListRequestType : TypeReference<ResponseBean<CommunityPostBean>>()
}
