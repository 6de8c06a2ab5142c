/*
 * Describes the request for the user's collected posts list: the community base URL, the
 * collection path, and the type the response is parsed into.
 */
package app.user.collection.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 获取动态收藏列表数据
 */

internal class CollectionListRequest : ApiRequest<ResponseBean<PostCollectBean>>() {


    override fun getBaseUrl(): String = ApiUrls.community

    override fun getResponseType() = CollectionListType()

    override fun getPath(): String = "/v1/Collect/collectionList"

    /**
     * The subclass keeps the full generic type, so Jackson can parse ResponseBean<PostCollectBean>
     * despite type erasure.
     */
    internal class CollectionListType : TypeReference<ResponseBean<PostCollectBean>>()

}
