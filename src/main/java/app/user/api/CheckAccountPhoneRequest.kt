/*
 * Describes the account-phone check call: the user base URL, a fixed path, and a Jackson
 * TypeReference that reads the reply as a ResponseBean with an unspecified payload.
 */
package app.user.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class CheckAccountPhoneRequest : BaseRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun getPath(): String {
        return "/v2/UserInfo/checkAccountPhone"
    }

    override fun createTypeReference(): TypeReference<*> {
        return CheckAccountPhoneTypeReference()
    }

    class CheckAccountPhoneTypeReference : TypeReference<ResponseBean<*>>()
}
