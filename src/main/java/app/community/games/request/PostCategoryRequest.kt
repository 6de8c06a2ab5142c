/*
 * Describes the post-category call on the community host; BaseRequest builds the request from
 * these overrides and parses the reply into a ResponseBean wrapping a list of PostTitleData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.network.bean.ResponseBean

class PostCategoryRequest : BaseRequest<ResponseBean<List<PostTitleData>>>() {
    override fun getBaseUrl(): String = HttpConstant.community

    override fun createTypeReference(): TypeReference<*> {
        return PostCategoryType()
    }

    override fun getApiPath(): String = "/v1/Category/getPostCategory"

    /**
     * Captures the nested list type so Jackson can bind each element.
     */
    class PostCategoryType : TypeReference<ResponseBean<List<PostTitleData>>>()
}
