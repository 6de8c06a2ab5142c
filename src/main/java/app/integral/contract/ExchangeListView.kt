/*
 * Presenter contract for the exchange list. In ExchangeListPresenter, showEmpty retries,
 * showNoMoreData loads the next page, and showContent refreshes from page 0.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.ExchangeData
import core.base.Presenter

interface ExchangeListView : Presenter<ExchangeListPageView> {

    fun getExchangeList(): MutableList<ExchangeData>

    fun showEmpty()

    fun showNoMoreData()

    fun showContent()
}
