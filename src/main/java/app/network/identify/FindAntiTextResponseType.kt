package app.network.identify

import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * findAntiText 响应的类型引用
 */
class FindAntiTextResponseType : TypeReference<ResponseBean<*>>()
