/*
 * Describes the forum footprint call on buriedPointUrl; like the other wildcard requests, its type
 * token gives Jackson only the ResponseBean wrapper and leaves the payload type open.
 */
package app.home.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class FootprintRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Forum/footprint"
    }

    override fun createTypeReference(): TypeReference<*> {
        return FootprintResponseType()
    }

    internal class FootprintResponseType : TypeReference<ResponseBean<*>>()
}
