package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class GoodsListRequest : ApiRequest<ResponseBean<GoodsListBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): b<ResponseBean<GoodsListBean>> = GoodsListResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/goodsList"

    /**
     * Subclassing keeps GoodsListBean in the generic superclass signature, which a plain b
     * instance would lose.
     */
    private class GoodsListResponseType : b<ResponseBean<GoodsListBean>>()
}
