/*
 * Describes the HTTP call to "game/appList" on the transaction base URL. The TypeReference
 * subclass keeps ResponseBean<GameSelectResponseBean> available at runtime, so the response parses
 * into the typed wrapper.
 */
package app.game.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class GameAppListRequest : ApiRequest<ResponseBean<GameSelectResponseBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return GameAppListType()
    }

    override fun getPath(): String {
        return "game/appList"
    }

    /**
     * An empty subclass is enough because its generic supertype records the response type.
     */
    class GameAppListType : TypeReference<ResponseBean<GameSelectResponseBean>>()
}
