/*
 * Describes a demo account login request sent to the root base URL rather than the transaction
 * one, with the response parsed into a ResponseBean wrapping EnterGameData. Unlike the other paths
 * here, its path starts with a slash.
 */
package app.transaction.detail.request

import app.network.base.BaseRequest
import app.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.game.bean.EnterGameData
import com.galravex.legendbox.network.bean.ResponseBean

class DemoLoginRequest : BaseRequest<ResponseBean<EnterGameData>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<EnterGameData>>() {}
    }

    override fun getPath(): String {
        return "/v1/homeapi/Gameindex/demoaccountlogin"
    }

}
