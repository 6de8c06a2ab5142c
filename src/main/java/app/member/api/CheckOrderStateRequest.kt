/*
 * Describes the order-state check on the user host, with a fixed path and a reply typed only as
 * ResponseBean<*>, so no payload class is fixed for its data.
 */
package app.member.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CheckOrderStateRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/UserVip/checkOrderState"
    }

    override fun getResponseType(): TypeReference<*> {
        return CheckOrderStateType()
    }

    /**
     * The star projection means only the ResponseBean wrapper type is given.
     */
    private class CheckOrderStateType : TypeReference<ResponseBean<*>>()
}
