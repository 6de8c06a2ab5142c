/*
 * Results the buy order model reports: the loaded order, the user's trading balance, errors,
 * failures and cancellation, plus the base results. BuyOrderPresenterImpl registers its
 * implementation with TransactionBuyOrderModel.
 */
package transaction.order.contract

import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.main.user.home.bean.UserPropertyData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 购买订单请求结果返回
 */
interface BuyOrderCallback : BaseOrderCallback {

    fun onBuyOrderLoaded(data: TransactionBuyOrderData)

    /**
     * BuyOrderPresenterImpl leaves this empty, so an empty response has no visible effect.
     */
    fun onEmptyResponse(data: ResponseBean<*>)

    /**
     * 交易行自身余额
     */
    fun onUserPropertyLoaded(data: ResponseBean<UserPropertyData>)

    fun onRequestError(data: ResponseBean<*>)

    fun onRequestFailure(data: ResponseBean<*>)

    fun onCancelled()
}
