package app.member.buyrecord.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.member.bean.BuyRecordData

/**
 * 购买记录Presenter层接口
 */
interface BuyRecordView : Presenter<BuyRecordListView> {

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

    /**
     * 获取购买记录列表
     */
    fun getBuyRecords(): MutableList<BuyRecordData>
}
