/*
 * Describes the request for the app home page game data on the transaction server, with the answer
 * read as a TransactionGameAreaResponseBean wrapped in a ResponseBean.
 */
package app.feedback.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GameAreaRequest : ApiRequest<ResponseBean<TransactionGameAreaResponseBean>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    /**
     * A new token is built on every call, and each one carries the same captured type.
     */
    override fun getResponseType(): TypeReference<ResponseBean<TransactionGameAreaResponseBean>> = GameAreaToken()

    override fun getPath() = "/game/appHomePage"

    class GameAreaToken : TypeReference<ResponseBean<TransactionGameAreaResponseBean>>()
}
