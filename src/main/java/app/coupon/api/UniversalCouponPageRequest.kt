/*
 * Describes the request for the universal coupon recharge page on the user host. Jackson decodes
 * the reply as ResponseBean<UniversalCouponBean> using the nested TypeReference, which preserves
 * that generic type.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.network.bean.ResponseBean

class UniversalCouponPageRequest : BaseRequest<ResponseBean<UniversalCouponBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UniversalCouponPageTypeReference()
    }

    override fun getPath(): String {
        return "/v1/userFission/rechargePage"
    }

    class UniversalCouponPageTypeReference : TypeReference<ResponseBean<UniversalCouponBean>>()
}
