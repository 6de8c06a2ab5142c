/*
 * Describes the BackExtract call for BaseRequest on the pay host. The reply type is ResponseBean
 * with a star payload, so no payload shape is fixed.
 */
package app.network.withdraw

import app.network.base.BaseRequest
import app.client.core.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class BackExtractRequest : BaseRequest<ResponseBean<*>>(){
    override fun getUrl(): String {
        return HttpConstant.payUrl
    }

    override fun getPath(): String {
        return "/v1/Extract/BackExtract"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return BackExtractTypeRef()
    }

    /**
     * Subclassed so that Jackson keeps the generic type.
     */
    class BackExtractTypeRef : TypeReference<ResponseBean<*>>()

}
