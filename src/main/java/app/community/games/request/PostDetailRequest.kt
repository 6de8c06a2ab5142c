/*
 * Describes the post-detail call on the community host; BaseRequest assembles it from these
 * overrides and parses the reply into a ResponseBean holding one PostDetailData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.network.bean.ResponseBean

class PostDetailRequest : BaseRequest<ResponseBean<PostDetailData>>() {
    override fun getBaseUrl(): String = HttpConstant.community

    /**
     * Returns a new reference on each call; the subclass keeps the generic type.
     */
    override fun createTypeReference(): TypeReference<*> {
        return PostDetailType()
    }

    override fun getApiPath(): String = "/v1/Post/postDetail"

    class PostDetailType : TypeReference<ResponseBean<PostDetailData>>()
}
