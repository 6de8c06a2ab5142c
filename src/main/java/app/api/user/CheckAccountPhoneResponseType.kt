package app.api.user

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Empty subclass; its type argument ResponseBean<*> is the only thing it adds.
 */
class CheckAccountPhoneResponseType : b<ResponseBean<*>>() {

}
