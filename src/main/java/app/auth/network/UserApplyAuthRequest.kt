/*
 * Supplies BaseRequest with the endpoint for the user's authentication application info under
 * HttpConstant.authUrl. The reply is decoded as ResponseBean of UserApplyAuthBean.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取认证申请信息
 */
class UserApplyAuthRequest : BaseRequest<ResponseBean<UserApplyAuthBean>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    /**
     * apiVersion sits between fixed slashes, so it must carry none of its own; for example, v1
     * gives /user/v1/auth/apply_info.
     */
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/apply_info"
    class UserApplyAuthTypeReference: TypeReference<ResponseBean<UserApplyAuthBean>>()
    override fun createTypeReference(): TypeReference<ResponseBean<UserApplyAuthBean>> {
        return UserApplyAuthTypeReference()
    }
}
