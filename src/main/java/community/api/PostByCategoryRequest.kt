/*
 * Declares the call to /v1/Post/getPostByCategory on the community base URL; the reply is read as
 * a ResponseBean holding a CommunityPostBean.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.network.bean.ResponseBean

class PostByCategoryRequest : ApiRequest<ResponseBean<CommunityPostBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/getPostByCategory"
    }

    /**
     * Unlike most requests here, the return type names the exact TypeReference instead of
     * TypeReference<*>.
     */
    override fun getResponseType(): TypeReference<ResponseBean<CommunityPostBean>> {
        return PostByCategoryTypeToken()
    }

    internal class PostByCategoryTypeToken : TypeReference<ResponseBean<CommunityPostBean>>()
}
