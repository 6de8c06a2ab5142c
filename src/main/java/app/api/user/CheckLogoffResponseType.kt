package app.api.user

import com.galravex.legendbox.main.login.bean.CheckLogoffBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Adds no members; only its type argument ResponseBean<CheckLogoffBean> matters here.
 */
class CheckLogoffResponseType : b<ResponseBean<CheckLogoffBean>>()
