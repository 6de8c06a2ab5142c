/*
 * Describes the request for the user's authentication status on the auth host, read as a
 * ResponseBean of UserAuthStatusBean.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AuthStatus : ApiRequest<ResponseBean<UserAuthStatusBean>>() {
    override fun getBaseUrl(): String = ApiUrls.authUrl

    /**
     * The version segment is read from ApiUrls each time the path is requested.
     */
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/status"

    override fun getResponseType(): TypeReference<ResponseBean<UserAuthStatusBean>> = AuthStatusType()

    /**
     * This subclass keeps the generic argument for Jackson despite erasure.
     */
    class AuthStatusType : TypeReference<ResponseBean<UserAuthStatusBean>>()
}
