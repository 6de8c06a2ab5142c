package app.transaction.center.request

import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Description:  交易中心取消订单
 */
class CancelOrderTypeToken : TypeReference<ResponseBean<*>>()
