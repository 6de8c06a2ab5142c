/*
 * Describes the game commodity call on the transaction base URL, whose reply is deserialized
 * through the nested TypeReference into a ResponseBean of GameCommodityBean. Each
 * createTypeReference call returns a new GameCommodityType.
 */
package app.transaction.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.center.bean.GameCommodityBean
import com.galravex.legendbox.network.bean.ResponseBean

class GameCommodityRequest : BaseRequest<ResponseBean<GameCommodityBean>>(){

    override fun getBaseUrl() = HttpConstant.transactionUrl

    override fun getPath() = "/game/GameCommodity"

    override fun createTypeReference(): TypeReference<ResponseBean<GameCommodityBean>> = GameCommodityType()

    class GameCommodityType : TypeReference<ResponseBean<GameCommodityBean>>()
}
