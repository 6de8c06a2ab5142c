/*
 * Describes the points-mall banner list call: root host, fixed endpoint path, and how the reply is
 * parsed, as a ResponseBean holding a list of IntegralBannerBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

class BannerListRequest : BaseRequest<ResponseBean<List<IntegralBannerBean>>>(){


    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/bannerList"
    }



    /**
     * Subclassing keeps the nested generic type at runtime, so Jackson can build the list
     * elements.
     */
    class BannerListType : TypeReference<ResponseBean<List<IntegralBannerBean>>>()

    override fun createTypeReference(): TypeReference<ResponseBean<List<IntegralBannerBean>>> {
        return BannerListType()

    }

}
