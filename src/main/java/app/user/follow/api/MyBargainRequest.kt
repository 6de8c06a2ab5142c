/*
 * Describes the myBargain call on the transaction host, whose paged reply supplies the
 * currentPage, lastPage and rows that the bargain presenter uses.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class MyBargainRequest : ApiRequest<ResponseBean<MyBargainBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "/commodity/myBargain"
    }

    override fun getResponseType(): TypeReference<ResponseBean<MyBargainBean?>?>? {
        return MyBargainRequestType()
    }

    /**
     * Subclassing TypeReference keeps the ResponseBean of MyBargainBean type for Jackson at
     * runtime.
     */
    class MyBargainRequestType :
        TypeReference<ResponseBean<MyBargainBean?>?>()
}
