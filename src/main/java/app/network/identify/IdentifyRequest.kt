/*
 * Describes a request to the v2 Identify index endpoint on the user host. It gives the base URL,
 * the API path and a Jackson TypeReference that types the reply as ResponseBean.
 */
package app.network.identify

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 身份识别接口：/v2/Identify/index
 */
class IdentifyRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.userUrl
    override fun getApiPath(): String = "/v2/Identify/index"

    override fun createTypeReference(): TypeReference<*> {
        return IdentifyResponseType()
    }
}
