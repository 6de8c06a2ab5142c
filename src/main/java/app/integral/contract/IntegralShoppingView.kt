/*
 * Presenter contract for the shop page. getGoodsList and getBannerList return the presenter's own
 * mutable lists, which it refills in place before notifying the view.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import core.base.Presenter

interface IntegralShoppingView : Presenter<IntegralShoppingPageView> {
    fun getGoodsList(): MutableList<GoodsBean>

    fun getBannerList(): MutableList<IntegralBannerBean>

    fun showEmpty()

    fun showContent()

    fun showNoMoreData()
}
