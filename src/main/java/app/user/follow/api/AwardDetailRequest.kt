/*
 * Describes the reward-details call on the user host; Jackson reads its reply as a ResponseBean
 * carrying an AwardDetailBean.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AwardDetailRequest : ApiRequest<ResponseBean<AwardDetailBean?>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/userFission/rewardDetails"
    }

    override fun getResponseType(): TypeReference<ResponseBean<AwardDetailBean?>?> {
        return AwardDetailRequestType()
    }

    /**
     * An empty subclass is needed because a TypeReference only captures its type argument through
     * subclassing.
     */
    class AwardDetailRequestType : TypeReference<ResponseBean<AwardDetailBean?>?>()
}
