/*
 * Presenter contract for the points shop list: reload, next-page and refresh actions, plus
 * read-only views of the loaded goods and banners.
 */
package integral.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean

interface IntegralListView : Presenter<IntegralListPageView> {

    fun reloadPage()

    fun loadNextPage()

    fun refresh()

    val goods: List<GoodsBean>

    /**
     * In IntegralListPresenter, when two or more banners arrive, this list has the last one
     * prepended and the first one appended.
     */
    val banners: List<IntegralBannerBean>
}
