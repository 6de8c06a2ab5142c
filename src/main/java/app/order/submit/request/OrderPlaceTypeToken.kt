package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.OrderMsgBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<OrderMsgBean> as its type argument. OrderPlaceRequest returns it.
 */
class OrderPlaceTypeToken : b<ResponseBean<OrderMsgBean>>()
