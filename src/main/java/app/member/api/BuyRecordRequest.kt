/*
 * Describes the buy-record call on the user host: the base URL from ApiUrls.userUrl, a fixed path,
 * and a Jackson TypeReference giving ResponseBean<BuyRecordBean> as the reply type.
 */
package app.member.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BuyRecordRequest : ApiRequest<ResponseBean<BuyRecordBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/UserVip/buyRecord"
    }

    override fun getResponseType(): TypeReference<*> {
        return BuyRecordType()
    }

    /**
     * The private subclass keeps the full generic argument readable at run time, which erasure
     * would otherwise drop.
     */
    private class BuyRecordType : TypeReference<ResponseBean<BuyRecordBean>>()
}
