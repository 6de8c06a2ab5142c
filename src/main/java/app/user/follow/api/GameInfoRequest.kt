/*
 * Describes the getUserGameInfo call on the user host, whose payload is a list with no declared
 * element type, so callers must cast each element.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GameInfoRequest : ApiRequest<ResponseBean<List<*>?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/QiYu/getUserGameInfo"
    }

    override fun getResponseType(): TypeReference<ResponseBean<List<*>?>?> {
        return GameInfoRequestType()
    }

    /**
     * Subclassing TypeReference keeps the list-inside-ResponseBean type available to Jackson.
     */
    class GameInfoRequestType : TypeReference<ResponseBean<List<*>?>?>()
}
