package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.InviteFriendTaskBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Invite home page on the user host. getResponseType is declared b<*>? but always returns
 * InviteHomeRequestType.
 */
class InviteHomeRequest : ApiRequest<ResponseBean<InviteFriendTaskBean?>?>() {

    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): b<*>? {
        return InviteHomeRequestType()
    }

    override fun getPath(): String {
        return "/v1/userFission/homePage"
    }

    class InviteHomeRequestType :
        b<ResponseBean<InviteFriendTaskBean?>?>()
}
