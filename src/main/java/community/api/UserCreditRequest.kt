/*
 * Declares the call to /v1/User/getCredit on the community base URL; the reply is read as a
 * ResponseBean holding a UserCreditPointsBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取用户积分信息
 */
class UserCreditRequest : ApiRequest<ResponseBean<UserCreditPointsBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/User/getCredit"
    }

    /**
     * The return type names the exact TypeReference, not TypeReference<*>.
     */
    override fun getResponseType(): TypeReference<ResponseBean<UserCreditPointsBean>> {
        return UserCreditTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build
     * UserCreditPointsBean.
     */
    internal class UserCreditTypeToken : TypeReference<ResponseBean<UserCreditPointsBean>>()
}
