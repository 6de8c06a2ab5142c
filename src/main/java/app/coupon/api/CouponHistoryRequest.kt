/*
 * Describes the coupon history request on the user host. Replies are parsed through the nested
 * TypeReference as ResponseBean<CouponListBean>, the same payload type that CouponListRequest
 * decodes.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.network.bean.ResponseBean

class CouponHistoryRequest : BaseRequest<ResponseBean<CouponListBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return CouponHistoryTypeReference()
    }

    override fun getPath(): String {
        return "v1/GameCoupon/getCouponHistory"
    }

    class CouponHistoryTypeReference : TypeReference<ResponseBean<CouponListBean>>()
}
