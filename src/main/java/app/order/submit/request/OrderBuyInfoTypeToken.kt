/*
 * A Jackson type token that keeps ResponseBean<OrderDetailBean> available at runtime despite
 * generic erasure.
 */
package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderBuyInfoTypeToken : TypeReference<ResponseBean<OrderDetailBean>>()
