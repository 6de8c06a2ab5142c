/*
 * Presenter contract for the revenue list. In RevenueListPresenter, showEmpty retries,
 * showNoMoreData loads the next page, and showContent refreshes from page 0.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.RevenueData
import core.base.Presenter

interface RevenueListView : Presenter<RevenueListPageView> {

    fun getRevenueList(): MutableList<RevenueData>

    fun showEmpty()

    fun showNoMoreData()

    fun showContent()
}
