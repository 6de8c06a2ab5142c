/*
 * Describes the request for the appointment list at "commodity/target" on the transaction base
 * URL.
 */
package app.transaction.appoint.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

class AppointListRequest : BaseRequest<ResponseBean<AppointListBean>>() {

    override fun getBaseUrl(): String = HttpConstant.transactionUrl
    override fun getApiPath(): String = "commodity/target"

    /**
     * The private TypeReference subclass keeps ResponseBean<AppointListBean> at runtime, so
     * Jackson can parse the body into that type.
     */
    override fun createTypeReference(): TypeReference<*> = AppointListTypeRef()

    private class AppointListTypeRef : TypeReference<ResponseBean<AppointListBean>>()
}
