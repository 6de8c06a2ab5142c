/*
 * Describes the game information request on the community base URL, with the reply decoded into a
 * ResponseBean holding a GameInfoBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.GameInfoBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏资讯
 */
class GameInfoRequest : BaseRequest<ResponseBean<GameInfoBean>>() {
    override fun path(): String {
        return "/v1/Game/getGamesInfo"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return GameInfoRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class GameInfoRequestType : TypeReference<ResponseBean<GameInfoBean>>()
}
