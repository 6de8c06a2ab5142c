/*
 * Defines the edit-name call on the user base URL at path /v1/UserTrumpet/editName, reading the
 * reply as ResponseBean<Any> through EditTrumpetNameTypeToken.
 */
package app.account.trumpet.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 账号喇叭名称上传备注
 *
 */
class EditTrumpetNameRequest : ApiRequest<ResponseBean<Any>>() {

    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getPath(): String = "/v1/UserTrumpet/editName"

    override fun getResponseType(): TypeReference<*> = EditTrumpetNameTypeToken()
}
