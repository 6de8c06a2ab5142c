/*
 * Presenter contract for the paged revenue list. It exposes the loaded records as revenueList for
 * the page to bind.
 */
package integral.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.integral.bean.RevenueData

interface RevenueListView : Presenter<RevenueListPageView> {

    fun reloadPage()

    fun loadNextPage()

    fun refresh()

    val revenueList: List<RevenueData>
}
