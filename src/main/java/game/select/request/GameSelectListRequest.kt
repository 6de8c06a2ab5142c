/*
 * Describes the game selection list request, sent to the transaction base URL at path
 * game/appList, with its reply read as ResponseBean<GameSelectResponseBean>.
 */
package game.select.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏选择列表
 */
class GameSelectListRequest : BaseRequest<ResponseBean<GameSelectResponseBean>>() {
    /**
     * Subclassing TypeReference keeps the full generic type at runtime, where a plain class object
     * would lose the type arguments.
     */
    private class GameSelectResponseType : TypeReference<ResponseBean<GameSelectResponseBean>>()

    override fun getBaseUrl(): String? {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<GameSelectResponseBean>>? {
        return GameSelectResponseType()
    }

    /**
     * 游戏选择列表
     */
    override fun getPath(): String = "game/appList"
}
