package community.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * /v1/Category/getPostCategory
 */

class PostCategoryRequest : ApiRequest<ResponseBean<List<PostTitleData>>>() {
    class PostCategoryResponseType : b<ResponseBean<List<PostTitleData>>>() {

    }

    override fun getBaseUrl(): String = ApiUrls.community

    /**
     * Served under ApiUrls.community; the response is declared as a ResponseBean holding a list of
     * PostTitleData categories.
     */
    override fun getPath(): String = "/v1/Category/getPostCategory"

    override fun getResponseType() = PostCategoryResponseType()




}
