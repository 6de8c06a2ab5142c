/*
 * Describes the sign-receive call on the user host, with a fixed path and a reply typed only as
 * ResponseBean<*>, so no payload class is declared.
 */
package app.member.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class SignReceiveRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/UserVip/signReceive"
    }

    override fun getResponseType(): TypeReference<*> {
        return SignReceiveType()
    }

    /**
     * The star projection means only the ResponseBean wrapper type is given.
     */
    private class SignReceiveType : TypeReference<ResponseBean<*>>()
}
