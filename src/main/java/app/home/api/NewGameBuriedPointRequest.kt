/*
 * Describes the new-game buried point call; it does not override getBaseUrl, so BaseRequest
 * supplies the host, and it adds only a path and a response token with an open payload type.
 */
package app.home.api

import app.network.base.BaseRequest
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class NewGameBuriedPointRequest : BaseRequest<ResponseBean<*>>() {
    override fun getPath(): String {
        return "/v1/homeapi/Gameindex/newGameBuriedPoint"
    }

    override fun createTypeReference(): TypeReference<*> {
        return NewGameBuriedPointResponseType()
    }

    internal class NewGameBuriedPointResponseType : TypeReference<ResponseBean<*>>()

}
