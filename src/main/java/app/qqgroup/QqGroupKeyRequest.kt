package app.qqgroup

import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Request on ApiUrls.rootUrl whose reply parses into ResponseBean<QqGroupKeyBean>. It extends
 * ApiRequest directly, so it gets no appid, promote_id or sign.
 */
class QqGroupKeyRequest : ApiRequest<ResponseBean<QqGroupKeyBean>>() {

    override fun getBaseUrl(): String  {
        return ApiUrls.rootUrl
    }

    override fun getPath(): String  {
        return "/v1/homeapi/Homeindex/randomQqQunKey"
    }

    override fun getResponseType(): TypeReference<*>  {
        // The anonymous subclass keeps the full generic type for Jackson.
        return object : TypeReference<ResponseBean<QqGroupKeyBean>>() {
        }
    }

}
