/*
 * Request for commodity/my/sell on the transaction base URL, decoded into
 * ResponseBean<CollectionListBean>. Its current_page and last_page drive the presenter's paging.
 */
package user.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

class GetSellListRequest : BaseRequest<ResponseBean<CollectionListBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    /**
     * The typed reference lets Jackson build a CollectionListBean, not a generic map.
     */
    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<CollectionListBean>>() {}
    }

    override fun getPath(): String {
        return "commodity/my/sell"
    }
}
