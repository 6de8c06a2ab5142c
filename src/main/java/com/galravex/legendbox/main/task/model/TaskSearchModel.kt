/*
 * Searches games by name and forwards the matching task list, or the error, to the registered
 * TaskListCallback.
 */
package com.galravex.legendbox.main.task.model

import app.network.base.BaseRequest
import app.task.contract.TaskListCallback
import app.task.network.SearchGameRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class TaskSearchModel : BaseModel() {

    /**
     * Null before setCallback and after onDestroy, and replies in those windows are discarded.
     */
    private var callback: TaskListCallback? = null

    override fun onDestroy() {
        callback = null
    }

    /**
     * The query is sent unchanged as game_name. Each call makes a new request, and nothing here
     * orders the replies from overlapping searches.
     */
    fun searchTasks(str: String) {
        val map = HashMap<String, Any>()
        map["game_name"] = str

        val request = SearchGameRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<TaskListBean>>() {
            override fun onSuccess(data: ResponseBean<TaskListBean>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onError(data)
            }
        }
        request.postWithParams(map)
    }

    fun setCallback(callback: TaskListCallback) {
        this.callback = callback
    }
}
