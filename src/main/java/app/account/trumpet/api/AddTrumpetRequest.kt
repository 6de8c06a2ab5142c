/*
 * Defines the add call on the user base URL at path v1/UserTrumpet/add, reading the reply as
 * ResponseBean<Any> through AddTrumpetTypeToken.
 */
package app.account.trumpet.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 新增账号喇叭
 *
 */
class AddTrumpetRequest : ApiRequest<ResponseBean<Any>>() {

    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getPath(): String = "v1/UserTrumpet/add"

    override fun getResponseType(): TypeReference<*> = AddTrumpetTypeToken()
}
