/*
 * Requests the gift center game list and passes the result to one stored GiftListCallback.
 * fetchGiftCenterGames posts the filter values through a GiftGameRequest. Every result goes
 * through a safe call, so setCallback must run before the fetch or the result is dropped. After
 * onDestroy clears the callback, any response that arrives later is ignored.
 */
package com.galravex.legendbox.main.gift.model

import app.gift.api.GiftGameRequest
import app.gift.contract.GiftListCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean

class GiftCenterModel : BaseModel() {
    /**
     * 礼包列表回调
     */
    private var callback: GiftListCallback? = null
    override fun onDestroy() {
        callback = null
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: GiftListCallback) {
        this.callback = callback
    }

    /**
     * 获取礼包列表
     */
    fun fetchGiftCenterGames(
        oldGameIds: List<Int>,
        type: Int = 1,
        versionId: Int = 0,
        tagId: Int = 0,
        keywords: String = ""
    ) {
        GiftGameRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<GiftcenterGameBean>>() {
                override fun onSuccess(data: ResponseBean<GiftcenterGameBean>) {
                    // Hands over only the inner data, not the ResponseBean wrapper.
                    this@GiftCenterModel.callback?.onGiftListLoaded(data.data)
                }

                override fun onError(errorResponse: ResponseBean<*>) {
                    // Passes the whole error response on.
                    this@GiftCenterModel.callback?.onGiftLoadFailed(errorResponse)
                }
            })
            // The keys are the request's wire names; versionid and tagid differ in case from the
            // parameter names.
            postWithParams(
                mutableMapOf(
                    "oldGameIdList" to oldGameIds, "type" to type,
                    "versionid" to versionId,
                    "tagid" to tagId, "keywords" to keywords
                )
            )
        }
    }
}
