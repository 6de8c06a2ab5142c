/*
 * Describes the demo-account login call for ApiRequest: it uses the root base URL, a path that,
 * unlike the commodity requests, begins with a slash, and a TypeReference that parses the reply's
 * data as EnterGameData.
 */
package app.network.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.game.bean.EnterGameData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class DemoLoginRequest : ApiRequest<ResponseBean<EnterGameData>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.rootUrl
    }
    private class DemoLoginResponseType : TypeReference<ResponseBean<EnterGameData>>()

    override fun getPath(): String {
        return "/v1/homeapi/Gameindex/demoaccountlogin"
    }

    override fun getResponseType(): TypeReference<*> {
        return DemoLoginResponseType()
    }
}
