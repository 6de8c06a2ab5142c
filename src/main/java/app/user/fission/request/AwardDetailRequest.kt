/*
 * Targets the rewardDetails path on the user service and expects ResponseBean<AwardDetailBean>.
 * The anonymous TypeReference subclass captures that full generic type, which Jackson could not
 * recover from a plain class after erasure.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class AwardDetailRequest : BaseRequest<ResponseBean<AwardDetailBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<AwardDetailBean>> {
        return object : TypeReference<ResponseBean<AwardDetailBean>>() {}
    }

    override fun getPath(): String {
        return "/v1/userFission/rewardDetails"
    }
}
