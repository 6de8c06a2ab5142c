/*
 * Declares the API call that loads the universal-coupon recharge page from ApiUrls.userUrl,
 * parsing the reply as ResponseBean<UniversalCouponBean>.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class UniversalCouponPageRequest : ApiRequest<ResponseBean<UniversalCouponBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return UniversalCouponPageTypeToken()
    }

    override fun getPath(): String {
        return "/v1/userFission/rechargePage"
    }

    /**
     * getResponseType returns this subclass so the parser sees UniversalCouponBean inside
     * ResponseBean instead of an erased raw type.
     */
    class UniversalCouponPageTypeToken :
        TypeReference<ResponseBean<UniversalCouponBean>>()
}
