/*
 * Sets up the order-state check request against the user base URL; its reply is parsed as a
 * ResponseBean whose payload type is left open.
 */
package app.member.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

// 查看订单状态
class CheckOrderStateRequest : BaseRequest<ResponseBean<*>>() {
    override fun getPath(): String = "/v1/UserVip/checkOrderState"

    override fun getBaseUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<*> = CheckOrderStateType()

    class CheckOrderStateType : TypeReference<ResponseBean<*>>()
}
