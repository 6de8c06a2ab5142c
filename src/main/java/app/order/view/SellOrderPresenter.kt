/*
 * Declares the sell order presenter, whose only action of its own is cancelOrder.
 */
package app.order.view

import app.base.mvp.Presenter

interface SellOrderPresenter : Presenter<SellOrderView> {
    fun cancelOrder()
}
