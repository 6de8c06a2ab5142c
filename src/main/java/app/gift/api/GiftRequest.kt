package app.gift.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class GiftRequest: ApiRequest<ResponseBean<GiftcenterGameBean>>() {
    /**
     * The token's type argument must stay equal to this class's ApiRequest type argument.
     */
    override fun getResponseType(): b<*> {
        return GiftTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.rootUrl
    }

    override fun getPath(): String {
        return "/v2/homeapi/FindGame/gift"
    }

    class GiftTypeToken: b<ResponseBean<GiftcenterGameBean>>()

}
