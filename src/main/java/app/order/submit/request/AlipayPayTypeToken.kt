package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<AliAndWxchatPayBean> as its type argument. AlipayPayRequest returns it.
 */
class AlipayPayTypeToken:b<ResponseBean<AliAndWxchatPayBean>>()
