/*
 * Describes the liveList call on the v3 Home path of the live host and decodes its reply as
 * ResponseBean wrapping LiveListsBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class LiveListRequest : ApiRequest<ResponseBean<LiveListsBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Home/liveList"

    override fun getResponseType(): TypeReference<*> = LiveListType()

    /**
     * The subclass captures LiveListsBean inside ResponseBean so the full type is readable at
     * runtime.
     */
    class LiveListType : TypeReference<ResponseBean<LiveListsBean>>()
}
