package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Fetches user game info from the user host as an untyped, nullable list inside a nullable
 * response.
 */
class GameInfoRequest : ApiRequest<ResponseBean<List<*>?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/QiYu/getUserGameInfo"
    }

    override fun getResponseType(): b<ResponseBean<List<*>?>?> {
        return GameInfoRequestType()
    }

    class GameInfoRequestType : b<ResponseBean<List<*>?>?>()
}
