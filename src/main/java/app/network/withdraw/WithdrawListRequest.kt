/*
 * Describes the Extract list call for BaseRequest: the pay host, a fixed path, and a Jackson type
 * reference so the reply is read as ResponseBean of WithdrawListBean.
 */
package app.network.withdraw

import app.network.base.BaseRequest
import app.client.core.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.network.bean.ResponseBean

class WithdrawListRequest :BaseRequest<ResponseBean<WithdrawListBean>>(){
    override fun getUrl(): String {
        return HttpConstant.payUrl
    }

    override fun getPath(): String {
        return "/v1/Extract/ExtractrList"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return WithdrawListTypeRef()
    }

    /**
     * Subclassed so that Jackson sees the nested generic type.
     */
    class WithdrawListTypeRef : TypeReference<ResponseBean<WithdrawListBean>>()
}
