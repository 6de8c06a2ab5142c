/*
 * Describes a request to the transaction host at /game/appHomePage, answered as a ResponseBean
 * wrapping TransactionGameAreaResponseBean. The nested TypeReference subclass keeps that generic
 * type available to Jackson despite erasure.
 */
package feedback.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏专区
 */
class GameAreaRequest : BaseRequest<ResponseBean<TransactionGameAreaResponseBean>>() {

    class GameAreaTypeReference : TypeReference<ResponseBean<TransactionGameAreaResponseBean>>()

    override fun getBaseUrl(): String = HttpConstant.transactionUrl

    override fun createTypeReference(): TypeReference<ResponseBean<TransactionGameAreaResponseBean>> {
        return GameAreaTypeReference()
    }

    override fun getPath(): String = "/game/appHomePage"
}
