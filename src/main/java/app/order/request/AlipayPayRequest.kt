/*
 * Configures the Alipay app-pay call for BaseRequest: base URL transactionUrl, path
 * pay/app/alipay, and a reply parsed as ResponseBean<AliAndWxchatPayBean>.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 支付宝支付
 */
class AlipayPayRequest : BaseRequest<ResponseBean<AliAndWxchatPayBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "pay/app/alipay"
    }

    override fun createTypeReference(): TypeReference<*> {
        return AlipayPayType()
    }


    /**
     * A concrete TypeReference subclass keeps the full generic reply type readable by Jackson at
     * runtime, which a plain class literal would lose to erasure.
     */
    class AlipayPayType : TypeReference<ResponseBean<AliAndWxchatPayBean>>()
}
