/*
 * Describes the request that cancels an appointment at "commodity/cancelTarget" on the transaction
 * base URL.
 */
package app.transaction.appoint.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

class CancelAppointRequest : BaseRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String = HttpConstant.transactionUrl
    override fun getApiPath(): String = "commodity/cancelTarget"
    /**
     * The payload is typed as Any, so nothing beyond the ResponseBean wrapper is given a specific
     * type.
     */
    override fun createTypeReference(): TypeReference<*> = CancelAppointTypeRef()

    private class CancelAppointTypeRef : TypeReference<ResponseBean<Any>>()
}
