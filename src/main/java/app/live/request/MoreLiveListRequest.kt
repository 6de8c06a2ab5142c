/*
 * Describes the moreLiveList call on the v3 Room path of the live host. The reply is decoded as
 * ResponseBean<MoreLiveListBean> through the nested TypeReference.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.MoreLiveListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class MoreLiveListRequest : ApiRequest<ResponseBean<MoreLiveListBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/moreLiveList"

    override fun getResponseType(): TypeReference<*> = MoreLiveListType()

    /**
     * The nested generic argument is kept in this supertype, where erasure cannot remove it.
     */
    class MoreLiveListType : TypeReference<ResponseBean<MoreLiveListBean>>()
}
