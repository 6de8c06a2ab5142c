/*
 * Describes the commodity list request against the transaction base URL, which Jackson parses into
 * a ResponseBean<TransactionCenterBean>.
 */
package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

class CommodityListRequest :
    ApiRequest<ResponseBean<TransactionCenterBean>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * The return type is declared as TypeReference<*>, unlike the sibling requests, yet the
     * returned token still carries the full list type.
     */
    override fun getResponseType(): TypeReference<*> {
        return CommodityListTypeToken()
    }

    override fun getPath(): String {
        return "commodity/list"
    }
}
