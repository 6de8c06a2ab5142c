/*
 * Describes the delete-post request on the community base URL; only the ResponseBean envelope of
 * the reply is typed.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 删除动态
 */
class DeletePostRequest : BaseRequest<ResponseBean<*>>() {
    override fun path(): String {
        return "/v1/Post/deletePost"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    override fun createTypeReference(): TypeReference<*> {
        return DeletePostRequestType()
    }

    /**
     * The star projection leaves the data part of the reply untyped for Jackson.
     */
    class DeletePostRequestType : TypeReference<ResponseBean<*>>()
}
