/*
 * Sell order presenter contract, adding only a pay action.
 */
package transaction.order.contract

import core.base.Presenter

/**
 * @Description: 出售订单P
 */
interface SellOrderPresenter : Presenter<SellOrderDetailView> {

    fun payOrder()
}
