package app.order.submit.request

import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<CheckPayBean> as its type argument. CheckPaySmsRequest returns it.
 */
class CheckPaySmsTypeToken: b<ResponseBean<CheckPayBean>>()
