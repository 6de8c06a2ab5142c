/*
 * A Jackson type token for a ResponseBean whose payload is untyped.
 */
package app.order.submit.request

import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class SendSmsTypeToken:TypeReference<ResponseBean<Any>>()
