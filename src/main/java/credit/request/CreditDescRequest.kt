/*
 * Describes a call to /v1/Credit/credit_desc under ApiUrls.userUrl, whose reply is read through a
 * Jackson TypeReference as a ResponseBean holding a String.
 */
package credit.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

class CreditDescRequest : ApiRequest<ResponseBean<String>>() {
    override fun getBaseUrl() = ApiUrls.userUrl

    override fun getResponseType() = object : TypeReference<ResponseBean<String>>() {}

    override fun getPath() = "/v1/Credit/credit_desc"
}
