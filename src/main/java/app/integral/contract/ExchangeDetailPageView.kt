/*
 * Screen side of the goods-detail page: renders one detail and shows a loading state chosen from
 * connectivity.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import core.base.MvpView

interface ExchangeDetailPageView : MvpView {

    fun showGoodsDetail(goodsDetail: GoodsDetailBean)

    fun setLoading(isNetworkConnected: Boolean)
}
