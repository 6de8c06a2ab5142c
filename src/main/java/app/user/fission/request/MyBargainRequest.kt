/*
 * Addresses the myBargain path on the transaction service and binds its reply to
 * ResponseBean<MyBargainBean>. That bean type's currentPage, lastPage and data fields drive the
 * paging in BargainPresenter.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.network.bean.ResponseBean

class MyBargainRequest : BaseRequest<ResponseBean<MyBargainBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<MyBargainBean>> {
        return object : TypeReference<ResponseBean<MyBargainBean>>() {}
    }

    override fun getPath(): String {
        return "/commodity/myBargain"
    }

}
