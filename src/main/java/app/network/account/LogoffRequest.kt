/*
 * Defines the account logoff request: the user service base URL plus a fixed path, with a loosely
 * typed ResponseBean reply.
 */
package app.network.account

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 账号注销请求
 */
class LogoffRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return LogoffResponseType()
    }

    override fun getPath(): String {
        return "/v1/UserInfo/backLogoff"
    }

    /**
     * The wildcard gives Jackson no concrete data type, so the data field uses its default generic
     * mapping.
     */
    private class LogoffResponseType : TypeReference<ResponseBean<*>>()
}
