package app.login.api

import com.galravex.legendbox.network.bean.ResponseBean

/**
 * backLogoff 响应类型
 */
class LogoffResponseType : g.g.a.b.w.b<ResponseBean<*>>()
