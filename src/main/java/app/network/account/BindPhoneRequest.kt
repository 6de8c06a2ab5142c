/*
 * Defines the phone-binding request: the user service base URL plus a fixed path, with the reply
 * parsed as ResponseBean<LoginResponseBean>.
 */
package app.network.account

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.login.bean.LoginResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 绑定手机请求
 */
class BindPhoneRequest : BaseRequest<ResponseBean<LoginResponseBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return BindPhoneResponseType()
    }

    override fun getPath(): String {
        return "/v1/UserInfo/bindPhoneByToken"
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime, so Jackson can build the
     * nested bean.
     */
    private class BindPhoneResponseType : TypeReference<ResponseBean<LoginResponseBean>>()
}
