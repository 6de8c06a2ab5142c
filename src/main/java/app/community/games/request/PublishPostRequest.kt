/*
 * Describes the publish-post call on the community host; BaseRequest builds it from these
 * overrides and reads the reply into a ResponseBean whose payload type is left open.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class PublishPostRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.community

    override fun createTypeReference(): TypeReference<*> {
        return PublishPostType()
    }

    override fun getApiPath(): String = "/v1/Post/publishPost"

    class PublishPostType : TypeReference<ResponseBean<*>>()
}
