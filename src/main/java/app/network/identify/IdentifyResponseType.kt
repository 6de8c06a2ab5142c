package app.network.identify

import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 识别响应的类型引用
 */
class IdentifyResponseType : TypeReference<ResponseBean<*>>()
