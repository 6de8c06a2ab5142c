/*
 * Jackson reads this request's reply as a ResponseBean holding an InviteFriendTaskBean, using the
 * nested type below.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.InviteFriendTaskBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Invite home page on the user host. getResponseType is declared TypeReference<*>? but always returns
 * InviteHomeRequestType.
 */
class InviteHomeRequest : ApiRequest<ResponseBean<InviteFriendTaskBean?>?>() {

    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*>? {
        return InviteHomeRequestType()
    }

    override fun getPath(): String {
        return "/v1/userFission/homePage"
    }

    /**
     * The nullable marks on the type arguments matter only to Kotlin callers; Jackson sees
     * ResponseBean of InviteFriendTaskBean.
     */
    class InviteHomeRequestType :
        TypeReference<ResponseBean<InviteFriendTaskBean?>?>()
}
