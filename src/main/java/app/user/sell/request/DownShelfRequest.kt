/*
 * Request for commodity/downshelfV2 on the transaction base URL. The body is decoded as
 * ResponseBean<Any>, so callers see only the wrapper fields.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * @description: 下架
 */
class DownShelfRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = DownShelfType()

    override fun getPath() = "commodity/downshelfV2"

    class DownShelfType : TypeReference<ResponseBean<Any>>()
}
