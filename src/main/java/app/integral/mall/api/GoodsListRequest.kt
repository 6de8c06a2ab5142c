package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class GoodsListRequest : ApiRequest<ResponseBean<GoodsListBean>>() {
    override val baseUrl: String
        get() = ApiUrls.rootUrl

    override val responseType: b<ResponseBean<GoodsListBean>>
        get() = GoodsListResponseType()

    override val path: String
        get() = "/v1/homeapi/PointsMall/goodsList"

    /**
     * Subclassing keeps GoodsListBean in the generic superclass signature, which a plain b
     * instance would lose.
     */
    private class GoodsListResponseType : b<ResponseBean<GoodsListBean>>()
}
