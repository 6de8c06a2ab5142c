/*
 * Presenter for the followed-lives page: it exposes the living and follow lists, toggles follow by
 * list position and handles paging and refresh.
 */
package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LivingListData

interface LiveFollowPresenterView: Presenter<LiveListView> {
    fun getLivingListData(): MutableList<LivingListData>
    fun getFollowListData(): MutableList<LiveFollowData>
    fun toggleFollow(position: Int)
    fun loadNextPage()
    fun refreshFollowList()
}
