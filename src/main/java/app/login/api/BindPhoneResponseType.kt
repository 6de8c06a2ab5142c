/*
 * Keeps ResponseBean<LoginResponseBean> as a runtime type so Jackson can parse bind-phone replies.
 */
package app.login.api

import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.login.bean.LoginResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class BindPhoneResponseType : TypeReference<ResponseBean<LoginResponseBean>>()
