/*
 * Fetches invite details from the v1/userFission/inviteDetails path on the user service. The reply
 * is declared as ResponseBean<InviteDetailBean> through an anonymous TypeReference that keeps the
 * type argument available to Jackson at runtime.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class InviteDetailRequest : BaseRequest<ResponseBean<InviteDetailBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<InviteDetailBean>> {
        return object : TypeReference<ResponseBean<InviteDetailBean>>() {}
    }

    override fun getPath(): String {
        return "/v1/userFission/inviteDetails"
    }
}
