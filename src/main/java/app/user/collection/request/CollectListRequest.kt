/*
 * Defines the request for the collected-goods list: it uses commodity/collectList on the
 * transaction host, and createTypeReference tells the network layer to parse the reply as
 * ResponseBean<CollectionListBean>.
 */
package app.user.collection.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The request of collected goods
 */
class CollectListRequest : BaseRequest<ResponseBean<CollectionListBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return CollectionListTypeReference()
    }

    override fun getApiPath(): String {
        return "commodity/collectList"
    }

    /**
     * Subclassing TypeReference keeps the full nested generic type for deserialization.
     */
    class CollectionListTypeReference : TypeReference<ResponseBean<CollectionListBean>>()

}
