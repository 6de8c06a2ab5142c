/*
 * Describes the universal coupon recharge request on the user host.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean
import com.galravex.legendbox.network.bean.ResponseBean

class UniversalCouponRechargeRequest : BaseRequest<ResponseBean<UniversalCouponRechargeGameBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UniversalCouponRechargeTypeReference()
    }

    override fun getPath(): String {
        return "/v1/userFission/couponRecharge"
    }

    /**
     * Subclassing TypeReference captures ResponseBean<UniversalCouponRechargeGameBean> in the
     * class signature, which a plain class literal would lose to erasure.
     */
    class UniversalCouponRechargeTypeReference : TypeReference<ResponseBean<UniversalCouponRechargeGameBean>>()
}
