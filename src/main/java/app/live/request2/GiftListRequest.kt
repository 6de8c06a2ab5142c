/*
 * Defines the request for the Gift giftList endpoint on the live service. The nested TypeReference
 * tells Jackson to build a ResponseBean whose payload is a LiveGiftBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveGiftBean
import com.galravex.legendbox.network.bean.ResponseBean

class GiftListRequest: BaseRequest<ResponseBean<LiveGiftBean>>() {

    override fun getPath(): String {
        return "/api/v2/Gift/giftList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return GiftListResponseType()
    }

    /**
     * Subclassing keeps the LiveGiftBean argument, which erasure would otherwise lose.
     */
    class GiftListResponseType : TypeReference<ResponseBean<LiveGiftBean>>()
}
