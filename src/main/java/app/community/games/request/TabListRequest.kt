/*
 * Describes the request for the community tab bar, sent to the community base URL; the data part
 * is decoded as a list of CommunityTabData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏社区 Tab 列表
 */
class TabListRequest : BaseRequest<ResponseBean<List<CommunityTabData>>>() {
    override fun path(): String {
        return "/v1/Category/getPostNavBar"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return TabListRequestType()
    }

    /**
     * The list element type is captured here so Jackson builds CommunityTabData objects rather
     * than plain maps.
     */
    class TabListRequestType : TypeReference<ResponseBean<List<CommunityTabData>>>()
}
