/*
 * A Jackson type token that keeps ResponseBean<AliAndWxchatPayBean> available at runtime despite
 * generic erasure.
 */
package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AlipayPayTypeToken:TypeReference<ResponseBean<AliAndWxchatPayBean>>()
