/*
 * Describes the readExtract call on the pay base URL. The reply is parsed as a ResponseBean whose
 * payload type is left as a wildcard.
 */
package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ReadExtractRequest : ApiRequest<ResponseBean<*>>() {

    class ReadExtractTypeToken : TypeReference<ResponseBean<*>>()

    override fun getPath(): String {
        return "/v1/Extract/readExtract"
    }


    override fun getResponseType(): TypeReference<*> {
        return ReadExtractTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }

}
