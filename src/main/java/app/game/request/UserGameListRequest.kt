/*
 * Describes the HTTP call to "game/appUserGame" on the transaction base URL. The TypeReference
 * subclass keeps ResponseBean<UserGameListBean> available at runtime, so the response parses into
 * the typed wrapper.
 */
package app.game.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameListBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserGameListRequest : ApiRequest<ResponseBean<UserGameListBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return UserGameListType()
    }

    override fun getPath(): String {
        return "game/appUserGame"
    }

    /**
     * An empty subclass is enough because its generic supertype records the response type.
     */
    class UserGameListType : TypeReference<ResponseBean<UserGameListBean>>()
}
