/*
 * Describes the buyUserBargain call on the transaction host; its reply is parsed into a
 * ResponseBean wrapping a BuyerBargainGroupBean.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BuyUserBargainRequest : ApiRequest<ResponseBean<BuyerBargainGroupBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "/commodity/buyUserBargain"
    }

    override fun getResponseType(): TypeReference<ResponseBean<BuyerBargainGroupBean?>?> {
        return BuyUserBargainRequestType()
    }

    /**
     * Jackson reads the full generic type from this subclass's supertype, which a plain class
     * literal would lose.
     */
    class BuyUserBargainRequestType :
        TypeReference<ResponseBean<BuyerBargainGroupBean?>?>()
}
