package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Calls BackExtract on the pay host. Like ReadExtractRequest, the payload type is a wildcard
 * ResponseBean.
 */
class BackExtractRequest : ApiRequest<ResponseBean<*>>() {

    class BackExtractTypeToken : b<ResponseBean<*>>()

    override fun getPath(): String {
        return "/v1/Extract/BackExtract"
    }


    override fun getResponseType(): b<*> {
        return BackExtractTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }
}
