/*
 * View contract for a live room screen. It covers room info, recommendations, audiences, follow
 * state and button, player setup, a duration timer, reconnect, window reset, chat title, gift
 * window and full screen. Presenters of type LiveRoomDataView are bound to it or one of its
 * subtypes. The room info, recommend and audience arguments of the first setters are nullable.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import app.base.mvp.MvpView

interface LiveRoomActionView : MvpView {
    fun setLiveRoomInfo(liveRoomInfo: LiveRoomInfoData?)
    fun isDetailShow(): Boolean
    fun setRecommend(anchorInfo: LiveRecommendBean?)
    fun setLoadingFinishRestart()
    fun setFollowClickNo()
    fun setAudiences(audiences: LiveAudienceBean?)
    fun getShareDetail()
    fun setFollow(follow: Boolean)

    fun clearData()


    fun setFollowAndResetDetail(isFollow: Boolean, reset: Boolean)

    fun initPlayer()

    fun startDurationTimer()

    fun stopDurationTimer()
    fun onReconnect()

    fun showFollowAnchorButton()

    fun setFollowAnchorButtonToGone()

    fun reSetWindow()

    fun setTitleChat(anchorNickName: String?)

    fun setGiftWindowHide()
    fun setFullScreen(isFullScreen: Boolean)

    /**
     * Unlike setLiveRoomInfo, this setter takes a non-null LiveRoomInfoData.
     */
    fun setLiveRoomInfoData(liverRoomInfoData: LiveRoomInfoData)
}
