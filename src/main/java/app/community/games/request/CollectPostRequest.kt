/*
 * Describes the collect call on the community host; BaseRequest builds it from these overrides and
 * parses the reply into a ResponseBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class CollectPostRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.community

    override fun createTypeReference(): TypeReference<*> {
        return CollectPostType()
    }

    override fun getApiPath(): String = "/v1/Collect/doCollect"

    /**
     * The wildcard leaves the payload type open.
     */
    class CollectPostType : TypeReference<ResponseBean<*>>()
}
