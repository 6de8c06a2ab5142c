/*
 * Feeds the live home page with the recommended banner, the live list and the live streams of
 * followed streamers, all reported to one bound LiveBannerView. Each method builds a request,
 * attaches a callback that forwards to the view through ?., and sends it. bindCallback must come
 * first, and onDestroy nulls the view so later responses are dropped. The banner callbacks get the
 * whole response, while the list callbacks get only its data on success.
 */
package com.galravex.legendbox.main.live.model

import app.live.treasure.contract.LiveBannerView
import app.live.request2.FollowListRequest
import app.live.request2.LiveListRequest
import app.live.request2.RecommendBannerRequest
import app.network.base.BaseRequest
import app.network.base.BaseRequest.Callback2
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveListBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

class LiveListModel : BaseModel() {

    private var callback: LiveBannerView? = null


    /**
     * 加载直播首页banner
     */
    fun loadRecommendBanner() {
        // The banner request is posted without parameters, while the two list requests below use
        // GET.
        val request: BaseRequest<ResponseBean<LiveRecommendBannerBean>> = RecommendBannerRequest().apply {
            callback = object : Callback2<ResponseBean<LiveRecommendBannerBean>>() {
                override fun onSuccess(data: ResponseBean<LiveRecommendBannerBean>) {
                    this@LiveListModel.callback?.onBannerLoaded(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveListModel.callback?.onBannerFailed(data)
                }
            }
        }
        request.postWithoutParams()
    }

    override fun onDestroy() {
        callback = null
    }

    /**
     * 加载直播列表
     * @param params 请求参数，为空时不带参数请求
     */
    fun loadLiveList(params: Map<String, Any?>?) {
        // Failures pass the whole response to onLiveListFailed, but successes pass only data to
        // onLiveListLoaded.
        val request = LiveListRequest().apply {
            callback = object : Callback2<ResponseBean<LiveListBean>>() {
                override fun onSuccess(data: ResponseBean<LiveListBean>) {
                    this@LiveListModel.callback?.onLiveListLoaded(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveListModel.callback?.onLiveListFailed(data)
                }
            }
        }
        // Only null switches to a request without parameters; an empty map still goes through
        // getWithParams.
        if (params == null) {
            request.getWithoutParams()
        } else {
            request.getWithParams(params)
        }
    }

    /**
     * 获取已关注主播直播
     * @param page 分页
     */
    fun loadFollowingLives(page: Int = 1) {
        val params = LinkedHashMap<String, Any>()
        // page=1 sends an empty map; page=2 sends {page=2}.
        if (page > 1) params["page"] = page
        val request: BaseRequest<ResponseBean<LiveFollowBean>> = FollowListRequest().apply {
            callback = object : Callback2<ResponseBean<LiveFollowBean>>() {
                override fun onSuccess(data: ResponseBean<LiveFollowBean>) {
                    this@LiveListModel.callback?.onFollowLoaded(data.data)
                }

                override fun onError(data: ResponseBean<*>) {

                }
            }
        }
        request.getWithParams(params)
    }

    fun bindCallback(callback: LiveBannerView) {
        this.callback = callback
    }
}
