/*
 * Fetches the daily task list with a POST that has no parameters. The parsed response, or the
 * error, goes to whichever DailyTaskCallback was set last.
 */
package com.galravex.legendbox.main.task.model

import app.network.base.BaseRequest
import app.task.contract.DailyTaskCallback
import app.task.network.DailyTaskListRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class DailyTaskListModel : BaseModel() {

    /**
     * Null until setCallback is called and again after onDestroy, and any reply that arrives then
     * is dropped.
     */
    private var callback: DailyTaskCallback? = null

    fun loadDailyTaskList() {
        val request = DailyTaskListRequest()
        // The handler reads the callback field when the reply arrives, not when the request is
        // sent.
        request.callback = object : BaseRequest.Callback2<ResponseBean<DailyTaskListBean>>() {
            override fun onSuccess(data: ResponseBean<DailyTaskListBean>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onError(data)
            }
        }
        request.postWithoutParams()
    }

    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: DailyTaskCallback) {
        this.callback = callback
    }
}
