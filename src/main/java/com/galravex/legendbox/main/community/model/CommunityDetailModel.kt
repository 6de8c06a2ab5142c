/*
 * Fetches a community's tab list and the user's credit points, and hands each result to the one
 * stored CreditTabCallback. Every delivery is a null-safe call on that field, so setCallback must
 * run before a load for anyone to hear the reply. onDestroy clears the field, and replies that
 * arrive after that are dropped.
 */
package com.galravex.legendbox.main.community.model

import app.community.games.request.GetCreditRequest
import app.community.games.request.TabListRequest
import app.community.games.view.CreditTabCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommunityDetailModel : BaseModel() {

    private var callback: CreditTabCallback? = null

    fun loadCommunityTabs(communityId: Int) {
        val request = TabListRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<List<CommunityTabData>>>() {
                override fun onSuccess(data: ResponseBean<List<CommunityTabData>>) {
                    // A success whose data is null returns early, so neither callback method fires
                    // for it.
                    callback?.onCreditTabsLoaded(data.data ?: return)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onCreditTabResult(data)
                }
            }

        val params = LinkedHashMap<String, Any>()
        // 所属社区
        params["community_id"] = communityId
        // community_id is the only query parameter sent for the tab list.
        request.get(params)
    }

    /**
     * 加载用户积分
     */
    fun loadUserCredits() {

        val request = GetCreditRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<UserCreditPointsBean>>() {
                override fun onSuccess(data: ResponseBean<UserCreditPointsBean>) {
                    // data.data is passed on even when null, so the callback has to accept a
                    // missing credit bean.
                    callback?.onCreditTabCreditLoaded(data.data)
                }

                override fun onError(bean: ResponseBean<*>?) {

                }

            }

        request.getWithoutParams()
    }

    fun getCallback(): CreditTabCallback? = callback

    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: CreditTabCallback) {
        this.callback = callback
    }
}
