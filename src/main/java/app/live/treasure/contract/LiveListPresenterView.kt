package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveBannerEntity
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LiveListData

/**
 * Paging presenter for a LiveRoomListView; current page, page count and page size are exposed
 * separately. onRangeUpdated takes a start and an item count.
 */
interface LiveListPresenterView : Presenter<LiveRoomListView> {
    fun loadList()
    fun refresh()
    fun loadMore()
    fun onRangeUpdated(positionStart: Int, itemCount: Int)
    fun loadBanner()
    fun getBanners(): List<LiveBannerEntity>
    fun getLivingList(): MutableList<LiveListData>
    fun getFollowList(): MutableList<LiveFollowData>
    fun getCurrentPage(): Int
    fun getPageCount(): Int
    fun getPageSize(): Int
    fun onItemClick(lclick: Int)
}
