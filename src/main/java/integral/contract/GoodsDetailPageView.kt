/*
 * View side of the goods detail page: it renders a GoodsDetailBean and shows or hides a loading
 * indicator.
 */
package integral.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean

interface GoodsDetailPageView : MvpView {

    fun showGoodsDetail(detailData: GoodsDetailBean)

    fun setLoadingVisible(visible: Boolean)
}
