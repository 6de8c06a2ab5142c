/*
 * Presenter contract for the goods-detail page: load one item by id, then submit an exchange for
 * it.
 */
package app.integral.contract

import core.base.Presenter

interface ExchangeDetailView : Presenter<ExchangeDetailPageView>{

    fun loadGoodsDetail(goodsId: String)

    fun exchangeGoods(goodsId: String, goods_num: String, mobile: String, qq_account: String, wx: String)
}
