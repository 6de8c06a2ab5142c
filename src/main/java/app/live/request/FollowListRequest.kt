/*
 * Describes the followList call under the v2 user path on the live host. The reply is decoded as
 * ResponseBean<LiveFollowBean> through the nested TypeReference.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class FollowListRequest : ApiRequest<ResponseBean<LiveFollowBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/user/followList"

    override fun getResponseType(): TypeReference<*> = FollowListType()

    /**
     * The nested argument LiveFollowBean stays recoverable at runtime only because it is fixed in
     * this subclass's supertype.
     */
    class FollowListType : TypeReference<ResponseBean<LiveFollowBean>>()
}
