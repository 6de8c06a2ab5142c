package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class GoodsDetailRequest : ApiRequest<ResponseBean<GoodsDetailBean>>() {
    override val baseUrl: String
        get() = ApiUrls.rootUrl

    override val responseType: b<ResponseBean<GoodsDetailBean>>
        get() = GoodsDetailResponseType()

    override val path: String
        get() = "/v1/homeapi/PointsMall/goodsDetail"

    /**
     * Declared as a subclass so GoodsDetailBean stays in its superclass signature despite generic
     * erasure.
     */
    private class GoodsDetailResponseType : b<ResponseBean<GoodsDetailBean>>()
}
