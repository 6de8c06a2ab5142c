/*
 * Defines the points-mall banner list call, pairing the root URL and bannerList path with a
 * response type of ResponseBean holding a list of IntegralBannerBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BannerListRequest : ApiRequest<ResponseBean<List<IntegralBannerBean>>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<List<IntegralBannerBean>>> = BannerListResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/bannerList"

    /**
     * Subclassing TypeReference keeps the nested generic type readable by Jackson at runtime
     * despite erasure.
     */
    private class BannerListResponseType : TypeReference<ResponseBean<List<IntegralBannerBean>>>()
}
