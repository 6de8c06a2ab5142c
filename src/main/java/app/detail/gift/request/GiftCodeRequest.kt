/*
 * Defines the request for a game's gift codes. It sends to a fixed path and parses the reply as a
 * ResponseBean that wraps a list of GameGiftData.
 */
package app.detail.gift.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

class GiftCodeRequest : ApiRequest<ResponseBean<List<GameGiftData>>>() {
    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can build the
     * nested list type.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<ResponseBean<List<GameGiftData>>>() {}
    }

    override fun getPath(): String {
        return "/v1/homeapi/Gameindex/getGameGiftCode"
    }
}
