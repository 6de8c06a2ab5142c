/*
 * Declares the call to /v1/Category/getPostNavBar on the community base URL; the reply is read as
 * a ResponseBean holding a list of CommunityTabData.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.network.bean.ResponseBean

class TabNavBarRequest : ApiRequest<ResponseBean<List<CommunityTabData>>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Category/getPostNavBar"
    }

    override fun getResponseType(): TypeReference<*> {
        return TabNavBarTypeToken()
    }

    /**
     * The token keeps the list's element type, so Jackson can turn each entry into a
     * CommunityTabData.
     */
    internal class TabNavBarTypeToken : TypeReference<ResponseBean<List<CommunityTabData>>>()
}
