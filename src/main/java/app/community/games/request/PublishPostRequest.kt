package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class PublishPostRequest : BaseRequest<ResponseBean<*>>() {
    override val baseUrl: String
        get() = HttpConstant.community

    override fun createTypeReference(): TypeReference<*> {
        return PublishPostType()
    }

    override val apiPath: String
        get() = "/v1/Post/publishPost"

    /**
     * The data type is a wildcard, so only the ResponseBean envelope gets a declared type here.
     */
    class PublishPostType : TypeReference<ResponseBean<*>>()
}
