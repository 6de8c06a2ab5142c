/*
 * Describes the request that fetches post categories. ApiRequest gets the community base URL, the
 * category path and a Jackson TypeReference subclass, which keeps the full generic type
 * ResponseBean<List<PostTitleData>> for parsing the reply.
 */
package community.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * /v1/Category/getPostCategory
 */

class PostCategoryRequest : ApiRequest<ResponseBean<List<PostTitleData>>>() {
    class PostCategoryResponseType : TypeReference<ResponseBean<List<PostTitleData>>>() {

    }

    override fun getBaseUrl(): String = ApiUrls.community

    override fun getPath(): String = "/v1/Category/getPostCategory"

    override fun getResponseType() = PostCategoryResponseType()




}
