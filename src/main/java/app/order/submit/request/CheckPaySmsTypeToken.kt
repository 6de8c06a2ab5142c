/*
 * A Jackson type token that keeps ResponseBean<CheckPayBean> available at runtime despite generic
 * erasure.
 */
package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CheckPaySmsTypeToken: TypeReference<ResponseBean<CheckPayBean>>()
