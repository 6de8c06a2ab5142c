/*
 * Describes the HTTP call to "/game/role/list" on the transaction base URL. Unlike the other game
 * requests, its payload is a list, so the TypeReference keeps ResponseBean<List<UserGameRoleBean>>
 * intact for Jackson.
 */
package app.game.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameRoleBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserGameRoleRequest : ApiRequest<ResponseBean<List<UserGameRoleBean>>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return UserGameRoleType()
    }

    override fun getPath(): String {
        return "/game/role/list"
    }

    /**
     * The element type must be named inside this TypeReference, or the list items would not be
     * bound to UserGameRoleBean.
     */
    class UserGameRoleType : TypeReference<ResponseBean<List<UserGameRoleBean>>>()
}
