/*
 * Defines the goods detail call to the goodsDetail path under the root URL, decoding the reply as
 * a ResponseBean wrapping a GoodsDetailBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GoodsDetailRequest : ApiRequest<ResponseBean<GoodsDetailBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<GoodsDetailBean>> = GoodsDetailResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/goodsDetail"

    /**
     * The private subclass captures ResponseBean<GoodsDetailBean> for Jackson, which a plain class
     * reference could not express.
     */
    private class GoodsDetailResponseType : TypeReference<ResponseBean<GoodsDetailBean>>()
}
