/*
 * Describes the apply-withdrawal call for BaseRequest: the pay host, a fixed Extract path, and a
 * Jackson type reference so the reply is read as ResponseBean of WithdrawBean.
 */
package app.network.withdraw

import app.network.base.BaseRequest
import app.client.core.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.withdraw.bean.WithdrawBean
import com.galravex.legendbox.network.bean.ResponseBean

class ApplyWithdrawRequest : BaseRequest<ResponseBean<WithdrawBean>>(){
    override fun getUrl(): String {
        return HttpConstant.payUrl
    }

    override fun getPath(): String {
        return "/v1/Extract/Apply"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return ApplyWithdrawTypeRef()
    }

    /**
     * Subclassed so that Jackson can capture the full nested generic type.
     */
    class ApplyWithdrawTypeRef : TypeReference<ResponseBean<WithdrawBean>>()

}
