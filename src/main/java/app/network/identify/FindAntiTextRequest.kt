/*
 * Describes a request to the findAntiText endpoint on the user host. It supplies the base URL, the
 * API path and a Jackson TypeReference that types the reply as ResponseBean.
 */
package app.network.identify

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 查询文本接口：/v1/Identify/findAntiText
 */
class FindAntiTextRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.userUrl
    override fun getApiPath(): String = "/v1/Identify/findAntiText"

    override fun createTypeReference(): TypeReference<*> {
        return FindAntiTextResponseType()
    }
}
