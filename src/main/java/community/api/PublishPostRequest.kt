/*
 * Describes the post-publishing request. Its response type is ResponseBean<*>, so the reply's data
 * is read without a fixed element type, and the base URL, path and TypeReference are handed to
 * ApiRequest.
 */
package community.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * /v1/Post/publishPost
 */

class PublishPostRequest : ApiRequest<ResponseBean<*>>() {
    class PublishPostResponseType : TypeReference<ResponseBean<*>>() {

    }

    override fun getBaseUrl(): String = ApiUrls.community

    override fun getPath(): String = "/v1/Post/publishPost"

    override fun getResponseType() = PublishPostResponseType()




}
