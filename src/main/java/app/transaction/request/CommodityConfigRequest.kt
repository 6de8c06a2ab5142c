/*
 * Describes the commodity config call on the transaction base URL, whose reply is read as a
 * ResponseBean wrapping TransactionCenterFilterBean. A TypeReference subclass is needed because
 * Jackson cannot recover the generic argument from an erased class.
 */
package app.transaction.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommodityConfigRequest : BaseRequest<ResponseBean<TransactionCenterFilterBean>>(){
    override fun getBaseUrl() = HttpConstant.transactionUrl

    override fun getPath() = "commodity/config"

    override fun createTypeReference(): TypeReference<ResponseBean<TransactionCenterFilterBean>> =
        CommodityConfigType()

    class CommodityConfigType : TypeReference<ResponseBean<TransactionCenterFilterBean>>()
}
