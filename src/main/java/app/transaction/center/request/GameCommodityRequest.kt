/*
 * Describes the request for a game's commodity information on the transaction service, which
 * Jackson decodes into a ResponseBean<GameCommodityBean> through GameCommodityTypeToken.
 */
package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.GameCommodityBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

class GameCommodityRequest :
    ApiRequest<ResponseBean<GameCommodityBean>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<ResponseBean<GameCommodityBean>> {
        return GameCommodityTypeToken()
    }

    override fun getPath(): String {
        // The path segment is mixed case; URL paths compare case-sensitively, so it must match the
        // server route exactly.
        return "/game/GameCommodity"
    }
}
