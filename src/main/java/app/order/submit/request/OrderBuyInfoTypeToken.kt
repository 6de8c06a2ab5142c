package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<OrderDetailBean> as its type argument. OrderBuyInfoRequest returns it.
 */
class OrderBuyInfoTypeToken : b<ResponseBean<OrderDetailBean>>()
