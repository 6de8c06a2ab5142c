/*
 * Listener for coupon and recharge-gear requests that reports loading changes, the coupon list,
 * gear data, server error responses, and network failure apart from server errors.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CouponChildCallback {

    fun onLoadingChanged(isLoading: Boolean)
    fun onChildListLoaded(listdata: List<CouponChildBean>)
    fun onRequestError(data: ResponseBean<*>)
    fun onGearsLoaded(data: ResponseBean<GameGearsResponseBean>)
    fun onNetworkError()

}
