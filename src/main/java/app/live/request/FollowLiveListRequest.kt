/*
 * Describes the followLiveList call under the v2 user path on the live host, decoding the reply
 * into ResponseBean wrapping LivingListBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LivingListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class FollowLiveListRequest : ApiRequest<ResponseBean<LivingListBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/user/followLiveList"

    override fun getResponseType(): TypeReference<*> = FollowLiveListType()

    /**
     * Subclassing TypeReference keeps LivingListBean inside ResponseBean available for
     * deserialization despite erasure.
     */
    class FollowLiveListType : TypeReference<ResponseBean<LivingListBean>>()
}
