/*
 * Describes the bind-phone-by-token endpoint as an ApiRequest: the user base URL, its path, and a
 * Jackson TypeReference so the reply parses as ResponseBean<LoginResponseBean>.
 */
package app.login.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.login.bean.LoginResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 通过 token 绑定手机号
 */
class BindPhoneByTokenRequest : ApiRequest<ResponseBean<LoginResponseBean>>() {
    override fun getBaseUrl(): String = ApiUrls.userUrl
    override fun getPath(): String = "/v1/UserInfo/bindPhoneByToken"
    override fun getResponseType(): TypeReference<*> = BindPhoneResponseType()
}
