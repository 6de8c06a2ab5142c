/*
 * Describes the request for a user's credit points, sent to the community base URL and decoded
 * into a ResponseBean of UserCreditPointsBean.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取用户积分
 */
class GetCreditRequest : BaseRequest<ResponseBean<UserCreditPointsBean>>() {
    override fun path(): String {
        return "/v1/User/getCredit"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    /**
     * Unlike the star-typed variants, this return type states the exact response type the base
     * request will decode.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<UserCreditPointsBean>> {
        return GetCreditRequestType()
    }

    class GetCreditRequestType : TypeReference<ResponseBean<UserCreditPointsBean>>()
}
