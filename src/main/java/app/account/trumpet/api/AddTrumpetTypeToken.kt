/*
 * Keeps the full generic type ResponseBean<Any> for Jackson despite type erasure.
 */
package app.account.trumpet.api

import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AddTrumpetTypeToken : TypeReference<ResponseBean<Any>>()
