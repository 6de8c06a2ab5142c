/*
 * Request for commodity/my/sell on the transaction base URL. Its reply decodes to
 * ResponseBean<CollectionListBean>, the same paged type SellPresenter reads current_page and
 * last_page from.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class MySellRequest : ApiRequest<ResponseBean<CollectionListBean>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = MySellType()

    override fun getPath() = "commodity/my/sell"

    class MySellType : TypeReference<ResponseBean<CollectionListBean>>()
}
