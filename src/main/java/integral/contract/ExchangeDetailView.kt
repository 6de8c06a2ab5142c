/*
 * Presenter contract for a goods detail page shown on a GoodsDetailPageView. It loads one item's
 * details and submits an exchange for that item, passing every field as a string.
 */
package integral.contract

import app.base.mvp.Presenter

interface ExchangeDetailView : Presenter<GoodsDetailPageView> {

    fun loadGoodsDetail(goodsId: String)

    fun submitExchange(
            goodsId: String,
            goods_num: String,
            mobile: String,
            qq_account: String,
            wx: String
    )
}
