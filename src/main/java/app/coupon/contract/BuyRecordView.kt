/*
 * A Presenter typed on BuyRecordPresenter that exposes loaded buy records and reload, refresh and
 * load-more actions.
 */
package app.coupon.contract

import com.galravex.legendbox.main.member.bean.BuyRecordData
import core.base.Presenter

interface BuyRecordView : Presenter<BuyRecordPresenter> {

    fun buyRecordList():List<BuyRecordData>
    fun reloadRecords()
    fun refreshRecords()
    fun loadMoreRecords()

}
