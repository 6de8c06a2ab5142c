/*
 * Sets up the membership exchange request against the user base URL; the reply is read as a
 * ResponseBean with an open payload type, so only the wrapper is typed.
 */
package app.member.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

// 兌換會員
class ExchangeMembersRequest : BaseRequest<ResponseBean<*>>() {
    override fun getPath(): String = "/v1/UserVip/exchangeMembers"

    override fun getBaseUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<*> = ExchangeMembersType()

    class ExchangeMembersType : TypeReference<ResponseBean<*>>()
}
