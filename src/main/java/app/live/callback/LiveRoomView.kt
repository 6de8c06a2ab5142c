/*
 * View contract for room screens driven by LiveRoomControlView presenters. It covers room info,
 * follow state and buttons, a recommend button, player setup, a duration timer, window reset, gift
 * window and full screen. Both room info setters accept null. It shares many names with
 * LiveRoomActionView, but neither interface extends the other.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import app.base.mvp.MvpView

interface LiveRoomView : MvpView {
    fun setLiveRoomInfo(info: LiveRoomInfoData?)
    fun setLiveRoomInfoData(info: LiveRoomInfoData?)

    fun setLoadingFinishRestart()

    fun showFollowAnchorButton()

    fun setTitleChat(anchorNickName: String?)

    fun startDurationTimer()

    fun stopDurationTimer()

    fun setFollow(follow: Boolean)

    fun setFollowAndResetDetail(isFollow: Boolean, reset: Boolean)

    fun showRecommendButton()

    fun setFollowAnchorButtonToGone()

    fun setGiftWindowHide()
    fun initPlayer()

    fun reSetWindow()

    fun setFullScreen(isFullScreen: Boolean)
}
