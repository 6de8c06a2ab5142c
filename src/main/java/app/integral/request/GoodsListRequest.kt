/*
 * Goods list call in the points mall: root host, fixed path, and replies parsed as ResponseBean
 * wrapping a GoodsListBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.network.bean.ResponseBean

class GoodsListRequest :BaseRequest<ResponseBean<GoodsListBean>>() {


    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/goodsList"
    }

    /**
     * Keeps ResponseBean<GoodsListBean> intact at runtime so Jackson can type the payload.
     */
    class GoodsListType : TypeReference<ResponseBean<GoodsListBean>>()

    override fun createTypeReference(): TypeReference<ResponseBean<GoodsListBean>> {
        return GoodsListType()
    }


}
