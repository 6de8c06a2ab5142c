/*
 * Describes the liveCategory call on the v3 Home path of the live host. The reply is decoded into
 * ResponseBean<LiveClassifyBean> through a TypeReference subclass.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveClassifyBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class LiveCategoryRequest : ApiRequest<ResponseBean<LiveClassifyBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Home/liveCategory"

    override fun getResponseType(): TypeReference<*> = LiveCategoryType()

    /**
     * The generic argument survives erasure because it is fixed in this class's declared
     * supertype.
     */
    class LiveCategoryType : TypeReference<ResponseBean<LiveClassifyBean>>()
}
