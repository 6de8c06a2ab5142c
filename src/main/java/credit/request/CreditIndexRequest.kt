/*
 * Describes a call to /v1/Credit/index under ApiUrls.userUrl. The anonymous TypeReference keeps
 * the generic type, so the reply parses as a ResponseBean of CreditPointsBean.
 */
package credit.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.credit.bean.CreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class CreditIndexRequest : ApiRequest<ResponseBean<CreditPointsBean>>() {
    override fun getBaseUrl() = ApiUrls.userUrl

    override fun getResponseType() = object : TypeReference<ResponseBean<CreditPointsBean>>() {}

    override fun getPath() = "/v1/Credit/index"
}
