/*
 * A Jackson type token that fixes the reply shape as a ResponseBean with a wildcard payload.
 */
package app.api.user

import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CheckAccountPhoneResponseType : TypeReference<ResponseBean<*>>() {

}
