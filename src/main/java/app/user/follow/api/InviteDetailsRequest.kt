package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Fetches invite details from the user host. Both the response and its InviteDetailBean data are
 * declared nullable.
 */
class InviteDetailsRequest : ApiRequest<ResponseBean<InviteDetailBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/userFission/inviteDetails"
    }

    override fun getResponseType(): b<ResponseBean<InviteDetailBean?>?> {
        return InviteDetailsRequestType()
    }

    class InviteDetailsRequestType :
        b<ResponseBean<InviteDetailBean?>?>()
}
