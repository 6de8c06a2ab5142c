/*
 * Defines the request for the user followList endpoint on the live service. Here the response and
 * its LiveFollowBean payload are both declared non-null in the generic type.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.network.bean.ResponseBean

class FollowListRequest: BaseRequest<ResponseBean<LiveFollowBean>>() {

    override fun getPath(): String {
        return "/api/v2/user/followList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return FollowListResponseType()
    }

    /**
     * Captures ResponseBean<LiveFollowBean> so that Jackson can deserialize the reply.
     */
    class FollowListResponseType : TypeReference<ResponseBean<LiveFollowBean>>()
}
