/*
 * Presenter for a LiveFollowFragmentView. By type, getData never returns null, while
 * getFollowerData may, and queryIsAttentioned works from a list position.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LivingListData
import app.base.mvp.Presenter

interface LiveFollowPresenterView : Presenter<LiveFollowFragmentView> {
    fun getData(): MutableList<LivingListData>
    fun getFollowerData(): MutableList<LiveFollowData>?

    fun startTimer()

    fun refresh()

    fun queryIsAttentioned(position: Int)
}
