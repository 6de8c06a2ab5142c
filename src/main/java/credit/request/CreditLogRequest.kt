/*
 * Describes a call to /v1/Credit/credit_log under ApiUrls.userUrl. The reply is parsed through an
 * anonymous TypeReference into a ResponseBean wrapping CreditPointsDetailBean.
 */
package credit.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class CreditLogRequest : ApiRequest<ResponseBean<CreditPointsDetailBean>>() {
    override fun getBaseUrl() = ApiUrls.userUrl

    override fun getResponseType() = object : TypeReference<ResponseBean<CreditPointsDetailBean>>() {}

    override fun getPath() = "/v1/Credit/credit_log"
}
