/*
 * Points at the getUserGameInfo path on the user service and expects a ResponseBean whose payload
 * is a MutableList of unspecified elements. Jackson therefore fills that list with generic values.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class UserGameInfoRequest : BaseRequest<ResponseBean<MutableList<*>>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<MutableList<*>>> {
        return object : TypeReference<ResponseBean<MutableList<*>>>() {}
    }

    override fun getPath(): String {
        return "/v1/QiYu/getUserGameInfo"
    }


}
