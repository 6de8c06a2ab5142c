package app.login.api

import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * backLogoff 响应类型
 */
class LogoffResponseType : TypeReference<ResponseBean<*>>()
