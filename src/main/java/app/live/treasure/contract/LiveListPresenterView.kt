package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveBannerEntity
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LiveListData

/**
 * Paging presenter for a LiveRoomListView; exposes the three lists, the filter (version, tag)
 * and the banner interval in seconds.
 */
interface LiveListPresenterView : Presenter<LiveRoomListView> {
    val liveList: MutableList<LiveListData>
    val bannerList: MutableList<LiveBannerEntity>
    val followList: MutableList<LiveFollowData>
    val tagId: Int
    val versionId: Int
    val pageSize: Int
    val bannerInterval: Long
    fun refreshData()
    fun reload()
    fun loadMoreFollow()
    fun loadMore()
    fun applyFilter(newVersion: Int, newTag: Int)
    fun removeLiveById(id: Int)
}
