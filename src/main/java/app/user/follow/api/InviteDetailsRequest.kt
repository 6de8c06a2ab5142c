/*
 * Describes the invite-details call on the user host; its reply becomes a ResponseBean of
 * InviteDetailBean, whose list field the invite presenter reads.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class InviteDetailsRequest : ApiRequest<ResponseBean<InviteDetailBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/userFission/inviteDetails"
    }

    override fun getResponseType(): TypeReference<ResponseBean<InviteDetailBean?>?> {
        return InviteDetailsRequestType()
    }

    /**
     * Jackson reads the full generic type from this subclass's supertype, which a plain class
     * literal would lose.
     */
    class InviteDetailsRequestType :
        TypeReference<ResponseBean<InviteDetailBean?>?>()
}
