/*
 * A Jackson type token that keeps ResponseBean<OrderMsgBean> available at runtime despite generic
 * erasure.
 */
package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.OrderMsgBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderPlaceTypeToken : TypeReference<ResponseBean<OrderMsgBean>>()
