/*
 * Builds the balanceDetails lookup on the user service. createTypeReference returns a new
 * anonymous TypeReference on each call, so Jackson can bind the reply to
 * ResponseBean<BalanceDetailBean> despite type erasure.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class BalanceDetailRequest : BaseRequest<ResponseBean<BalanceDetailBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<BalanceDetailBean>> {
        return object : TypeReference<ResponseBean<BalanceDetailBean>>() {}
    }

    override fun getPath(): String {
        return "/v1/userFission/balanceDetails"
    }
}
