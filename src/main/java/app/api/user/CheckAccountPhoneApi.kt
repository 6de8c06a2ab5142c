/*
 * Describes a user-service request to the v2 checkAccountPhone endpoint on ApiUrls.userUrl, whose
 * reply Jackson reads through CheckAccountPhoneResponseType as a ResponseBean with an unspecified
 * payload.
 */
package app.api.user

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 类说明：检测账号是否绑定手机
 * */
class CheckAccountPhoneApi : ApiRequest<ResponseBean<*>>() {
    override fun getPath(): String {
        return "/v2/UserInfo/checkAccountPhone"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CheckAccountPhoneResponseType()
    }
}
