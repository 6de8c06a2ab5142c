/*
 * Request for commodity/onshelfV2 on the transaction base URL. Jackson decodes the reply through
 * the nested TypeReference as ResponseBean<Any>.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * @description: 上架
 */
class OnShelfRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = OnShelfType()

    override fun getPath() = "commodity/onshelfV2"

    class OnShelfType : TypeReference<ResponseBean<Any>>()
}
