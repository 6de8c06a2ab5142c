/*
 * Subclassing TypeReference keeps the full generic type ResponseBean<CheckLogoffBean> available to
 * Jackson at runtime.
 */
package app.api.user

import com.galravex.legendbox.main.login.bean.CheckLogoffBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CheckLogoffResponseType : TypeReference<ResponseBean<CheckLogoffBean>>()
