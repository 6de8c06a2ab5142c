/*
 * Describes the backLogoff endpoint on the user base URL; its reply parses through
 * LogoffResponseType as a ResponseBean with an unspecified payload type.
 */
package app.login.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * backLogoff 接口请求
 */
class LogoffRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = ApiUrls.userUrl
    override fun getPath(): String = "/v1/UserInfo/backLogoff"
    override fun getResponseType(): TypeReference<*> = LogoffResponseType()
}
