package app.live.presenter

import app.live.callback.LiveHomeCallback
import app.live.request.AudienceRankRequest
import app.live.request.MoreLiveListRequest
import app.live.request.RecommendLiveRequest
import app.live.treasure.contract.LiveEnterRoomView
import app.net.base.ApiRequest
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.MoreLiveListBean
import com.galravex.legendbox.main.live.model.LiveRoomBaseModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * LiveRoomPresenter 的 model：在 LiveRoomBaseModel 的房间信息、进房、关注之外，
 * 加载观众榜、推荐直播与更多直播，全部结果交给一个 LiveHomeCallback。
 */
class LiveRoomSessionModel : LiveRoomBaseModel() {

    private var homeCallback: LiveHomeCallback? = null

    /**
     * 设置回调；基类的房间信息、进房、关注结果也转给它
     */
    fun setCallback(callback: LiveHomeCallback) {
        homeCallback = callback
        bindCallback(object : LiveEnterRoomView {
            override fun onEnterError(data: ResponseBean<*>) {
                homeCallback?.handleEnterError(data)
            }

            override fun onFollowResult(saveParams: MutableMap<String, Any>) {
                homeCallback?.handleHomeParams(saveParams)
            }

            override fun onEnterRoomSuccess(data: ResponseBean<EnterLiveRoomData>) {
                homeCallback?.handleEnterRoom(data)
            }

            override fun onRoomInfo(data: LiveRoomInfoData) {
                homeCallback?.handleRoomInfo(data)
            }

            override fun onRoomInfoError(data: ResponseBean<*>) {
                homeCallback?.handleHomeError(data)
            }
        })
    }

    /**
     * 加载观众榜
     * @param anchorUid 主播ID
     * @param limit 条数
     */
    fun loadAudience(anchorUid: Int, limit: Int) {
        val params = mutableMapOf<String, Any>()
        params["anchor_uid"] = anchorUid
        params["limit"] = limit
        AudienceRankRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveAudienceBean>>() {
                override fun onSuccess(data: ResponseBean<LiveAudienceBean>) {
                    homeCallback?.handleAudience(data.data)
                }

                // 观众榜失败不打扰用户
                override fun onError(data: ResponseBean<*>) {}
            }
            get(params)
        }
    }

    /**
     * 加载更多直播
     * @param anchorUid 当前主播ID
     * @param gameId 当前游戏ID
     */
    fun loadMoreLives(anchorUid: Int, gameId: Int) {
        val params = mutableMapOf<String, Any>()
        params["anchor_uid"] = anchorUid
        params["game_id"] = gameId
        MoreLiveListRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<MoreLiveListBean>>() {
                override fun onSuccess(data: ResponseBean<MoreLiveListBean>) {
                    homeCallback?.handleMoreLives(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    homeCallback?.handleRecommendResponse(data)
                }
            }
            postWithParams(params)
        }
    }

    /**
     * 加载推荐直播（直播结束时）
     */
    fun loadRecommendedLives() {
        RecommendLiveRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveRecommendBean>>() {
                override fun onSuccess(data: ResponseBean<LiveRecommendBean>) {
                    homeCallback?.handleRecommend(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    homeCallback?.handleRecommendResponse(data)
                }
            }
            requestWithDefaultsPost()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        homeCallback = null
    }
}
