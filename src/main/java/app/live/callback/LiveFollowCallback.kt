/*
 * Receives followed-anchor data: the living list, the follow list and a mutable parameter map.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LivingListBean

interface LiveFollowCallback {
    fun handleFollowParams(params: MutableMap<String, Any>)
    fun handleLivingList(livingList: LivingListBean)
    fun handleFollow(lives: LiveFollowBean)
}
