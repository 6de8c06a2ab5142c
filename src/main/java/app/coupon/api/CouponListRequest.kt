/*
 * Describes the coupon list request on the user host. Replies are decoded as
 * ResponseBean<CouponListBean> through a named TypeReference subclass, which keeps the generic
 * arguments visible to Jackson at runtime.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.network.bean.ResponseBean

class CouponListRequest : BaseRequest<ResponseBean<CouponListBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return CouponListTypeReference()
    }

    class CouponListTypeReference : TypeReference<ResponseBean<CouponListBean>>()

    override fun getPath(): String {
        return "v1/GameCoupon/getCouponList"
    }
}
