/*
 * Sets up the member sign-in reward request against the user base URL; the reply is read as a
 * ResponseBean with an open payload type.
 */
package app.member.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

// 會員簽到領取
class SignReceiveRequest : BaseRequest<ResponseBean<*>>() {
    override fun getPath(): String = "/v1/UserVip/signReceive"

    override fun getBaseUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<*> = SignReceiveType()

    class SignReceiveType : TypeReference<ResponseBean<*>>()
}
