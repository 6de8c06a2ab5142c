/*
 * Presenter contract for a paged exchange list shown on a ListPageView. It exposes the loaded
 * records as exchangeList so the page can render them.
 */
package integral.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.integral.bean.ExchangeData

interface ExchangeListView : Presenter<ListPageView> {

    fun reloadPage()

    fun showEmptyView()

    fun refresh()

    val exchangeList: List<ExchangeData>
}
