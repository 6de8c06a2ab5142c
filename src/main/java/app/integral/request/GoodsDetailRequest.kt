/*
 * Goods detail call in the points mall, pointing BaseRequest at the root host and a fixed path,
 * with replies read as ResponseBean of GoodsDetailBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class GoodsDetailRequest : BaseRequest<ResponseBean<GoodsDetailBean>>()  {




    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/goodsDetail"
    }



    /**
     * Subclass form keeps the generic argument available to Jackson at runtime.
     */
    class GoodsDetailType: TypeReference<ResponseBean<GoodsDetailBean> >()


    override fun createTypeReference(): TypeReference<ResponseBean<GoodsDetailBean>> {
        return GoodsDetailType()
    }

}
