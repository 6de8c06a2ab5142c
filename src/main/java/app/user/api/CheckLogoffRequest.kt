/*
 * Describes the logoff check call on the user base URL. The response body is read through
 * CheckLogoffTypeReference into a ResponseBean carrying a CheckLogoffBean.
 */
package app.user.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.login.bean.CheckLogoffBean
import com.galravex.legendbox.network.bean.ResponseBean

class CheckLogoffRequest : BaseRequest<ResponseBean<CheckLogoffBean?>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun getPath(): String? {
        return "/v1/UserInfo/checkLogoff"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return CheckLogoffTypeReference()
    }

    /**
     * Subclassing keeps the generic payload type available to Jackson at runtime despite erasure.
     */
    class CheckLogoffTypeReference : TypeReference<ResponseBean<CheckLogoffBean>>()
}
