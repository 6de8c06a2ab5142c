/*
 * Defines the request for the collected-posts page: it targets the community host at
 * /v1/Collect/collectionList, and the reply is parsed as ResponseBean<PostCollectBean>.
 */
package app.user.collection.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The request of collecting the list
 */
class PostCollectListRequest : BaseRequest<ResponseBean<PostCollectBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return PostCollectTypeReference()
    }

    override fun getApiPath(): String {
        // Unlike the commodity paths, this path starts with a slash.
        return "/v1/Collect/collectionList"
    }

    /**
     * Carries the full generic type that Jackson needs to parse PostCollectBean.
     */
    class PostCollectTypeReference : TypeReference<ResponseBean<PostCollectBean>>()
}
