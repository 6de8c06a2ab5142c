/*
 * Describes the v2 imgPersonal call on the user host; the reply is a ResponseBean with an
 * unspecified payload, so callers must cast any data.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class PersonalImageRequest : ApiRequest<ResponseBean<*>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v2/Identify/imgPersonal"
    }

    override fun getResponseType(): TypeReference<ResponseBean<*>?> {
        return PersonalImageRequestType()
    }

    /**
     * An empty subclass is needed because TypeReference captures its type only through
     * subclassing.
     */
    class PersonalImageRequestType : TypeReference<ResponseBean<*>?>()
}
