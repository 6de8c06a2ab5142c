package app.order.submit.request

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<Any> as its type argument. OrderTradePayRequest returns it.
 */
class OrderTradePayTypeToken : b<ResponseBean<Any>>()
