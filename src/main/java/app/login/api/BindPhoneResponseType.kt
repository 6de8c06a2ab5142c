package app.login.api

import com.galravex.legendbox.main.login.bean.LoginResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Subclassed so the generic argument ResponseBean<LoginResponseBean> is fixed in a named type.
 */
class BindPhoneResponseType : g.g.a.b.w.b<ResponseBean<LoginResponseBean>>()
