/*
 * Describes the bargain configuration fetch, which goes to transactionUrl rather than to
 * buriedPointUrl or the default base URL used by the other home requests.
 */
package app.home.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.home.bean.BargainConfigurationBean
import com.galravex.legendbox.network.bean.ResponseBean

class BargainConfigRequest : BaseRequest<ResponseBean<BargainConfigurationBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "/commodity/bargainConfig"
    }

    /**
     * Subclassing TypeReference keeps ResponseBean<BargainConfigurationBean> at run time despite
     * erasure, so Jackson can build the typed payload.
     */
    override fun createTypeReference(): TypeReference<*> {
        return BargainConfigResponseType()
    }

    internal class BargainConfigResponseType : TypeReference<ResponseBean<BargainConfigurationBean>>()
}
