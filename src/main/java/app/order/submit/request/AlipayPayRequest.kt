/*
 * Declares the Alipay pay-info endpoint on the transaction base URL, with a reply decoded as an
 * AliAndWxchatPayBean envelope.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AlipayPayRequest : ApiRequest<ResponseBean<AliAndWxchatPayBean>>() {
    override fun getPath(): String {
        return "pay/app/alipay"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * A new token is built on each call; its generic type matches this request's type argument.
     */
    override fun getResponseType(): TypeReference<*> {
        return AlipayPayTypeToken()
    }
}
