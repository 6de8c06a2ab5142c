/*
 * View contract for the shop page. The presenter shows the rule, switches empty, content and
 * refresh states, and reports the end of paging. showBanners receives the real banner count, not
 * the padded list size.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import core.base.MvpView

interface IntegralShoppingPageView : MvpView {

    fun showRule(rule: IntegralRuleBean)

    fun showEmpty()

    fun showContent()

    fun setRefreshing(refreshing: Boolean)

    fun notifyDataChanged()

    fun showBanners(count: Int)

    fun showBannerError()

    fun showNetworkState(isNetWorkConnected: Boolean)

    fun showNoMoreData()

    fun setNoMoreData(isNoMoreData: Boolean)

    fun detachView(load: Boolean)
}
