/*
 * Declares the call to /v1/Game/getGamesInfo on the community base URL; the reply is read as a
 * ResponseBean holding a GameInfoBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.GameInfoBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取游戏信息
 */
class GameInfoRequest : ApiRequest<ResponseBean<GameInfoBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Game/getGamesInfo"
    }

    override fun getResponseType(): TypeReference<*> {
        return GameInfoTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build
     * GameInfoBean.
     */
    internal class GameInfoTypeToken : TypeReference<ResponseBean<GameInfoBean>>()
}
