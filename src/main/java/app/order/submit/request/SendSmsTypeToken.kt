package app.order.submit.request

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Names ResponseBean<Any> as its type argument. SendSmsRequest returns it.
 */
class SendSmsTypeToken:b<ResponseBean<Any>>()
