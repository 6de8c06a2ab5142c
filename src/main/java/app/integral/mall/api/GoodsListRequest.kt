/*
 * Defines the goods list call, reading the goodsList path's reply as a ResponseBean that holds a
 * GoodsListBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GoodsListRequest : ApiRequest<ResponseBean<GoodsListBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<GoodsListBean>> = GoodsListResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/goodsList"

    /**
     * Captures the nested generic type for Jackson through the subclass's supertype, so it is not
     * lost to erasure.
     */
    private class GoodsListResponseType : TypeReference<ResponseBean<GoodsListBean>>()
}
