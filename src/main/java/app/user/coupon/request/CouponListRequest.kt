/*
 * Declares the coupon-list API call on ApiUrls.userUrl, whose reply is parsed into the same
 * ResponseBean<CouponListBean> shape as the history call.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CouponListRequest : ApiRequest<ResponseBean<CouponListBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CouponListTypeToken()
    }

    override fun getPath(): String {
        return "v1/GameCoupon/getCouponList"
    }

    /**
     * The TypeReference subclass exists only so Jackson can recover ResponseBean<CouponListBean>
     * at runtime.
     */
    class CouponListTypeToken :
        TypeReference<ResponseBean<CouponListBean>>()
}
