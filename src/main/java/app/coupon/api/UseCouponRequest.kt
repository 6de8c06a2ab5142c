/*
 * Describes the request that fetches coupons to use on the user host. The reply's data is decoded
 * as a list of CouponChildBean, so the TypeReference carries both nested generic levels.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.network.bean.ResponseBean

class UseCouponRequest : BaseRequest<ResponseBean<List<CouponChildBean>>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UseCouponTypeReference()
    }

    override fun getPath(): String {
        return "v1/GameCoupon/toUseCoupon"
    }

    class UseCouponTypeReference : TypeReference<ResponseBean<List<CouponChildBean>>>()
}
