package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LivingListBean

/**
 * Follow and live-list callbacks; onFollowParams passes a plain map, not a bean.
 */
interface LiveFollowListView {
    fun onFollowParams(map: Map<String, Any>)
    fun onFollowLoaded(data: LiveFollowBean)
    fun onLivingListLoaded(data: LivingListBean)
}
