/*
 * Describes the Extract info call for BaseRequest: the pay host, a fixed path, and a Jackson type
 * reference so the reply is read as ResponseBean of WithdrawData.
 */
package app.network.withdraw

import app.network.base.BaseRequest
import app.client.core.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.network.bean.ResponseBean

class WithdrawInfoRequest : BaseRequest<ResponseBean<WithdrawData>>(){
    override fun getUrl(): String {
        return HttpConstant.payUrl
    }

    override fun getPath(): String {
        return "/v1/Extract/info"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return WithdrawInfoTypeRef()
    }

    /**
     * Subclassed so that the generic type survives for Jackson.
     */
    class WithdrawInfoTypeRef : TypeReference<ResponseBean<WithdrawData>>()

}
