/*
 * Describes the v2 user info call on the live host and decodes its reply as ResponseBean wrapping
 * LiveUserInfoData.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveUserInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class UserInfoRequest : ApiRequest<ResponseBean<LiveUserInfoData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/user/info"

    override fun getResponseType(): TypeReference<*> = UserInfoType()

    /**
     * Subclassing TypeReference keeps LiveUserInfoData visible at runtime, which erasure would
     * otherwise prevent.
     */
    class UserInfoType : TypeReference<ResponseBean<LiveUserInfoData>>()
}
