package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LivingListBean

/**
 * Follow and live-list callbacks; onToggleFollow passes the request's saved params, not a bean.
 */
interface LiveFollowListView {
    fun onFollowList(data: LiveFollowBean)
    fun onLivingList(data: LivingListBean)
    fun onToggleFollow(savaParams: Map<String, Any>)
}
