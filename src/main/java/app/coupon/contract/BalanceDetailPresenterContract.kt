/*
 * Presenter for balance details that exposes the loaded rows plus reload, refresh and load-more
 * actions.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.home.bean.BalanceDetailData
import core.base.Presenter

interface BalanceDetailPresenterContract : Presenter<BalanceDetailView> {
    fun balanceDetailList(): List<BalanceDetailData>
    fun reloadDetails()
    fun refreshDetails()
    fun loadMoreDetails()

}
