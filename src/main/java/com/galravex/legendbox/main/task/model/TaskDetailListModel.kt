/*
 * Requests pages of the detail list, ten entries per page. It forwards the TaskDetailListBean
 * reply, or the error, to the registered TaskDetailCallback.
 */
package com.galravex.legendbox.main.task.model

import app.network.base.BaseRequest
import app.task.contract.TaskDetailCallback
import app.task.network.RedNumListRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.network.bean.ResponseBean

class TaskDetailListModel : BaseModel() {

    /**
     * Cleared by onDestroy, so replies that arrive late go nowhere.
     */
    private var callback: TaskDetailCallback? = null

    private val pageSize = 10

    override fun onDestroy() {
        callback = null
    }

    fun loadTaskDetailList(page: Int) {
        val map = HashMap<String, Any>()
        map["size"] = pageSize
        // A page of -1 omits the page key and sends only {size=10}, while page 3 sends {size=10,
        // page=3}.
        if(page!=-1){
            map["page"] = page
        }

        val request = RedNumListRequest()
        // Each call creates a new handler that reads the callback field when the reply arrives.
        request.callback=object :BaseRequest.Callback2<ResponseBean<TaskDetailListBean>>(){
            override fun onSuccess(data: ResponseBean<TaskDetailListBean>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onError(data)
            }
        }
        request.postWithParams(map)
    }

    fun setCallback(callback: TaskDetailCallback) {
        this.callback = callback
    }
}
