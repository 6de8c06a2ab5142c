/*
 * Describes a user-service request to the v1 checkLogoff endpoint; getResponseType returns a
 * CheckLogoffResponseType, so the reply deserializes with a typed CheckLogoffBean payload instead
 * of an untyped one.
 */
package app.api.user

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.login.bean.CheckLogoffBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 类作用描述
 *
 * 检测账号注销状态
 */
class CheckLogoffApi : ApiRequest<ResponseBean<CheckLogoffBean>>() {
    override fun getPath(): String {
        return "/v1/UserInfo/checkLogoff"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CheckLogoffResponseType()
    }
}
