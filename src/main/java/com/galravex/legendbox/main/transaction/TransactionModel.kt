/*
 * Fetches the game area list with a GET that takes no parameters and passes the result to a
 * GameAreaCallback. On success it passes the unwrapped data, and on failure it passes the whole
 * error response. setCallback must be called before the response arrives. If it is not, or if
 * onDestroy has already cleared the callback, the result is dropped silently.
 */
package com.galravex.legendbox.main.transaction

import app.network.base.BaseRequest
import app.transaction.GameAreaCallback
import feedback.request.GameAreaRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class TransactionModel : BaseModel() {
    private var callback: GameAreaCallback? = null

    fun loadGameAreas() {
        val request = GameAreaRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<TransactionGameAreaResponseBean>>() {
            override fun onSuccess(data: ResponseBean<TransactionGameAreaResponseBean>) {
                callback?.onAreaSelected(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onAreaFailed(data)
            }

        })
        request.getWithoutParams()
    }

    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: GameAreaCallback) {
        this.callback = callback
    }
}
