/*
 * Describes the game gift lookup call: it joins rootUrl with a fixed path, and its type token
 * tells Jackson to read the reply as a ResponseBean whose payload may be null.
 */
package app.gift.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean

class GiftGameRequest : BaseRequest<ResponseBean<GiftcenterGameBean?>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v2/homeapi/FindGame/gift"
    }

    override fun createTypeReference(): TypeReference<*> {
        return GiftGameResponseType()
    }

    internal class GiftGameResponseType : TypeReference<ResponseBean<GiftcenterGameBean?>>()
}
