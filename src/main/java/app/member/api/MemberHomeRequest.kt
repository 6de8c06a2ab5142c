/*
 * Describes the member home-page call on the user host: the base URL from ApiUrls.userUrl, a fixed
 * path, and a TypeReference giving ResponseBean<MemberInfoBean> as the reply type.
 */
package app.member.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class MemberHomeRequest : ApiRequest<ResponseBean<MemberInfoBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/UserVip/homePage"
    }

    override fun getResponseType(): TypeReference<*> {
        return MemberHomeType()
    }

    /**
     * The private subclass keeps MemberInfoBean as the generic argument at run time.
     */
    private class MemberHomeType : TypeReference<ResponseBean<MemberInfoBean>>()
}
