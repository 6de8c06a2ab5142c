/*
 * Describes the commodity list call on the transaction base URL and reads the reply as a
 * ResponseBean of TransactionCenterBean, whose child beans TransactionAdapter displays. Each
 * createTypeReference call returns a new CommodityListType.
 */
package app.transaction.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommodityListRequest : BaseRequest<ResponseBean<TransactionCenterBean>>() {

    override fun getBaseUrl() = HttpConstant.transactionUrl

    override fun getPath() = "commodity/list"

    override fun createTypeReference(): TypeReference<*> =
        CommodityListType()

    class CommodityListType : TypeReference<ResponseBean<TransactionCenterBean>>()
}
