/*
 * Describes the followNoLiveList call on the v3 Home path of the live host. Its reply is decoded
 * as ResponseBean<LiveAttentionBean>, a different type from the followLiveList reply.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveAttentionBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class FollowNoLiveListRequest : ApiRequest<ResponseBean<LiveAttentionBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Home/followNoLiveList"

    override fun getResponseType(): TypeReference<*> = FollowNoLiveListType()

    /**
     * This supertype records ResponseBean<LiveAttentionBean> for Jackson to read back at runtime.
     */
    class FollowNoLiveListType : TypeReference<ResponseBean<LiveAttentionBean>>()
}
