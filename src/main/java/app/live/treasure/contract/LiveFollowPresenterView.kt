package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LivingListData

/**
 * Follow-page presenter attached to a LiveListView; both list getters return a MutableList.
 */
interface LiveFollowPresenterView: Presenter<LiveListView> {
    fun loadFollows()
    fun loadMore()
    fun getFollowList(): MutableList<LiveFollowData>
    fun getLivingList(): MutableList<LivingListData>
    fun onFollowItemClick(pos: Int)
}
