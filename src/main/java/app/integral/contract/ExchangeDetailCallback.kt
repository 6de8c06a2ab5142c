/*
 * Callback the goods-detail model reports to. ExchangeDetailPresenter shows the detail from
 * onRedeemSuccess and toasts each failure's message.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface ExchangeDetailCallback {
    fun onLoadFailure(data: ResponseBean<*>)

    fun onRequestFailure(data: ResponseBean<*>)

    fun onRedeemSuccess(data: ResponseBean<GoodsDetailBean>)

    fun onRedeemFailure(data: ResponseBean<*>)
}
