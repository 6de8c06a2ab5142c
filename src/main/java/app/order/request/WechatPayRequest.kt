/*
 * Configures the WeChat app-pay call on transactionUrl at pay/app/wechat, sharing
 * AliAndWxchatPayBean as its reply payload with the Alipay request.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 微信支付
 */
class WechatPayRequest : BaseRequest<ResponseBean<AliAndWxchatPayBean>>() {

    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "pay/app/wechat"
    }

    override fun createTypeReference(): TypeReference<*> {
        return WechatPayType()
    }

    /**
     * Captures ResponseBean<AliAndWxchatPayBean> as a runtime type so Jackson can build the nested
     * payload.
     */
    class WechatPayType : TypeReference<ResponseBean<AliAndWxchatPayBean>>()
}
