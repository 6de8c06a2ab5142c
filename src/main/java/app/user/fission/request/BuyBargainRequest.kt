/*
 * Points the buyUserBargain call at the transaction service and types its reply as
 * ResponseBean<BuyerBargainGroupBean>. The base URL, the path and the type reference each come
 * from one override, and none of the three holds state.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

class BuyBargainRequest : BaseRequest<ResponseBean<BuyerBargainGroupBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<BuyerBargainGroupBean>> {
        return object : TypeReference<ResponseBean<BuyerBargainGroupBean>>() {}
    }

    override fun getPath(): String {
        return "/commodity/buyUserBargain"
    }

}
