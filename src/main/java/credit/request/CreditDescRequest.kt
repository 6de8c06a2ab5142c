package credit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The response payload is a plain string.
 */
class CreditDescRequest : ApiRequest<ResponseBean<String>>() {
    override fun getBaseUrl() = ApiUrls.userUrl

    /**
     * The anonymous subclass keeps ResponseBean<String> in its superclass signature.
     */
    override fun getResponseType() = object : g.g.a.b.w.b<ResponseBean<String>>() {}

    override fun getPath() = "/v1/Credit/credit_desc"
}
