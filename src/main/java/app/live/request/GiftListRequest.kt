/*
 * Describes the v2 Gift giftList call on the live host and decodes its reply as ResponseBean
 * wrapping LiveGiftBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveGiftBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GiftListRequest : ApiRequest<ResponseBean<LiveGiftBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/Gift/giftList"

    override fun getResponseType(): TypeReference<*> = GiftListType()

    /**
     * The subclass preserves the nested LiveGiftBean argument, which erasure would lose.
     */
    class GiftListType : TypeReference<ResponseBean<LiveGiftBean>>()
}
