/*
 * Defines the request for the user followLiveList endpoint on the live service. It decodes the
 * reply as a non-null ResponseBean wrapping a LivingListBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LivingListBean
import com.galravex.legendbox.network.bean.ResponseBean

class FollowLiveListRequest: BaseRequest<ResponseBean<LivingListBean>>() {

    override fun getPath(): String {
        return "/api/v2/user/followLiveList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return FollowLiveListResponseType()
    }

    /**
     * This type argument matches the one given to BaseRequest above, so the decoded value fits the
     * declared response type.
     */
    class FollowLiveListResponseType : TypeReference<ResponseBean<LivingListBean>>()
}
