/*
 * Loads the list of followed streamers and the list of those currently live, and changes the
 * follow state, reporting results to a bound LiveFollowListView. Every request forwards through
 * the one callback field. bindCallback must come first, and once onDestroy nulls the field the ?.
 * calls drop responses. On error, loadFollowList and updateFollowStatus show the server's msg as a
 * toast instead of notifying the view.
 */
package com.galravex.legendbox.main.live.model

import app.live.treasure.contract.LiveFollowListView
import app.live.request2.DoFollowRequest
import app.live.request2.FollowListRequest
import app.live.request2.FollowLiveListRequest
import app.network.base.BaseRequest
import app.network.base.BaseRequest.Callback2
import app.util.ToastUtil
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LivingListBean
import com.galravex.legendbox.network.bean.ResponseBean

class LiveFollowModel : BaseModel() {
    private var callback: LiveFollowListView? = null


    /**
     * 已关注直播列表
     */
    fun loadFollowList(page: Int = 1) {
        // Page 1 or below sends no page key, so page=1 gives an empty map and page=3 gives
        // {page=3}.
        val params = LinkedHashMap<String, Any>()
        if (page > 1) {
            params["page"] = page
        }
        val request = FollowListRequest().apply {
            callback = object : Callback2<ResponseBean<LiveFollowBean>>() {
                override fun onSuccess(data: ResponseBean<LiveFollowBean>) {
                    this@LiveFollowModel.callback?.onFollowList(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    ToastUtil.showToast(data.msg)
                }
            }
        }

        request.getWithParams(params)
    }

    fun loadLivingList() {
        val request = FollowLiveListRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<LivingListBean>>() {
                override fun onSuccess(data: ResponseBean<LivingListBean>) {
                    this@LiveFollowModel.callback?.onLivingList(data.data)
                }

                override fun onError(data: ResponseBean<*>) {

                }
            }
        }


        request.getWithoutParams()
    }

    /**
     * 更改关注状态
     */
    fun updateFollowStatus(toUid: Int, status: Int, position: Int) {
        val params = LinkedHashMap<String, Any>()
        params["t_uid"] = toUid
        params["status"] = status
        // position is not posted with t_uid and status; it is stored on the request's params
        // instead.
        val extraParams = LinkedHashMap<String, Any>()
        extraParams["position"] = position

        val request = DoFollowRequest().apply {
            callback = object : Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    // The view receives saveParams, not the response body.
                    this@LiveFollowModel.callback?.onToggleFollow(saveParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    ToastUtil.showToast(data.msg)
                }
            }
            this.params = extraParams
        }
        request.postWithParams(params)
    }


    override fun onDestroy() {
        callback = null
    }

    fun bindCallback(callback: LiveFollowListView) {
        this.callback = callback
    }

}
