/*
 * Declares the presenter contract for the paged balance detail list shown by a BalanceListView.
 */
package app.member.buyrecord.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData

/**
 * 游戏余额明细Presenter
 */
interface BalanceView : Presenter<BalanceListView> {
    /**
     * Exposes the balance detail rows the list reads.
     */
    fun getBalanceDetails(): List<BalanceDetailData>

    /**
     * 加载当前页
     */
    fun loadCurrentPage()

    /**
     * 刷新列表
     */
    fun refreshList()

    /**
     * 加载更多
     */
    fun loadMore()
}
