/*
 * Describes the BackExtract call on the pay base URL. Its type token leaves the payload as a
 * wildcard ResponseBean, so the reply gets no typed body.
 */
package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BackExtractRequest : ApiRequest<ResponseBean<*>>() {

    class BackExtractTypeToken : TypeReference<ResponseBean<*>>()

    override fun getPath(): String {
        return "/v1/Extract/BackExtract"
    }


    override fun getResponseType(): TypeReference<*> {
        return BackExtractTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }
}
