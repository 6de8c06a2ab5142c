/*
 * Describes the apply_info request on the auth host, answered by a ResponseBean carrying a
 * UserApplyAuthBean.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ApplyAuthInfo : ApiRequest<ResponseBean<UserApplyAuthBean>>() {

    override fun getBaseUrl(): String = ApiUrls.authUrl

    /**
     * The path is rebuilt from ApiUrls.apiVersion on every call, so a version change reaches later
     * requests.
     */
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/apply_info"

    override fun getResponseType(): TypeReference<ResponseBean<UserApplyAuthBean>> = ApplyAuthInfoType()

    /**
     * Subclassing keeps the full generic type ResponseBean<UserApplyAuthBean> available to Jackson
     * at runtime.
     */
    class ApplyAuthInfoType : TypeReference<ResponseBean<UserApplyAuthBean>>()
}
