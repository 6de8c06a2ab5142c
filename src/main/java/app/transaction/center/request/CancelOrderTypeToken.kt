package app.transaction.center.request

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Description:  交易中心取消订单
 */
class CancelOrderTypeToken : b<ResponseBean<*>>()
