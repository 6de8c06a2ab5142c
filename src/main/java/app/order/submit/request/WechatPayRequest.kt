/*
 * Declares the WeChat pay-info endpoint on the transaction base URL, with a reply decoded as an
 * AliAndWxchatPayBean envelope.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class WechatPayRequest : ApiRequest<ResponseBean<AliAndWxchatPayBean>>() {
    override fun getPath(): String {
        return "pay/app/wechat"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * This uses the same response bean as the Alipay request, but with its own token type.
     */
    override fun getResponseType(): TypeReference<*> {
        return WechatPayTypeToken()
    }
}
