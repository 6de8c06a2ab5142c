/*
 * Describes the request for games the user recently played, sent to the transaction base URL at
 * game/appUserGame, with its reply read as ResponseBean<UserGameListBean>.
 */
package game.select.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 游戏列表用户最近玩的
 */
class UserGameListRequest : BaseRequest<ResponseBean<UserGameListBean>>() {

    /**
     * Subclassing TypeReference keeps the full generic type at runtime, where a plain class object
     * would lose the type arguments.
     */
    private class UserGameListResponseType : TypeReference<ResponseBean<UserGameListBean>>()

    override fun getBaseUrl(): String? {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<UserGameListBean>>? =
        UserGameListResponseType()

    override fun getPath(): String {
        return "game/appUserGame"
    }


}
