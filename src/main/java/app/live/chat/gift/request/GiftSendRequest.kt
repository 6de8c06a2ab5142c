/*
 * Defines the gift-giving request: the live base URL, a fixed path, and a Jackson type reference
 * used to parse the response.
 */
package app.live.chat.gift.request

import app.network.base.BaseRequest
import app.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.network.bean.ResponseBean

class GiftSendRequest : BaseRequest<ResponseBean<SendGiftData>>() {
    override fun getBaseUrl(): String = HttpConstant.liveUrl

    override fun getPath(): String {
        return "/api/v2/Gift/give"
    }

    /**
     * A named subclass keeps ResponseBean<SendGiftData> available at runtime, which Jackson needs
     * in order to parse a generic type.
     */
    class GiftResponseType : TypeReference<ResponseBean<SendGiftData>>()

    override fun createTypeReference(): TypeReference<*> {
        return GiftResponseType()
    }
}
