/*
 * View contract for a live room fragment. It covers loading finish, visibility changes, the
 * recommended-live screen and hiding it, the refresh-finished indicator, inserted items and a
 * nullable Bundle.
 */
package app.live.callback

import android.os.Bundle
import app.base.mvp.MvpView

interface LiveRoomFragmentView : MvpView {
    fun setLoadingFinish()

    fun onVisibleCompat(isVisible: Boolean)
    fun onOtherVisibleCompat(hidden: Boolean)
    fun setHideRecommendLive(noMoreData: Boolean)

    fun initRecommendLiveScreen()
    fun setRefreshDataFinish(isShow: Boolean)

    fun showRefreshDataFinish()

    fun hideRefreshDataFinish()

    fun notifyItemsInserted(positionStart: Int, itemCount: Int)

    fun getData(): Bundle?
}
