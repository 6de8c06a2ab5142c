/*
 * View side of the points shop list. Besides the loading, empty, load-more and refresh controls it
 * shares with the other list pages, it shows the rules and the banner strip, or an empty banner
 * state.
 */
package integral.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean

interface IntegralListPageView : MvpView {

    fun showRule(rule: IntegralRuleBean)

    fun showBannerEmpty()

    fun setLoadingVisible(visible: Boolean)

    fun showEmptyView()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun showNoMoreData()

    fun setLoadMoreVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun finishRefresh()

    fun notifyDataChanged()

    /**
     * IntegralListPresenter passes the number of banners the server sent, not the size of its
     * padded banner list.
     */
    fun showBanners(count: Int)
}
