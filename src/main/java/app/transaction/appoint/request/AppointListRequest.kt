/*
 * Describes the appointment list call. It targets commodity/target under the transaction base URL.
 */
package app.transaction.appoint.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

class AppointListRequest : ApiRequest<ResponseBean<AppointListBean>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/target"
    }

    override fun getResponseType(): TypeReference<*>? {
        return AppointListTypeToken()
    }


    /**
     * Keeps ResponseBean<AppointListBean> available at runtime so Jackson can build the page bean
     * with its current_page, last_page and data fields.
     */
    class AppointListTypeToken : TypeReference<ResponseBean<AppointListBean>>()
}
