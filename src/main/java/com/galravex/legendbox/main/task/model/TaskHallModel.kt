/*
 * Backs the task hall with two independent requests. A GET fetches the rule text and reports it
 * through onKeywordSuccess or onKeywordError. A POST of game ids returns the task list and reports
 * it through onSuccess or onError. Both go to the single TaskHallCallback set by setCallback, and
 * onDestroy clears it so later replies are ignored.
 */
package com.galravex.legendbox.main.task.model

import app.network.base.BaseRequest
import app.task.contract.TaskGameIdsRequester
import app.task.contract.TaskHallCallback
import app.task.network.TaskListRequest
import app.credit.request.TaskRuleRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class TaskHallModel : BaseModel(), TaskGameIdsRequester {

    private var callback: TaskHallCallback? = null

    fun loadTaskHall() {
        val request = TaskRuleRequest()
        // The response body is a plain string, not a parsed bean.
        request.callback = object : BaseRequest.Callback2<ResponseBean<String>>() {
            override fun onSuccess(data: ResponseBean<String>) {
                callback?.onKeywordSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onKeywordError(data)
            }
        }
        // This is the only GET in the model, and it sends no parameters.
        request.getWithoutParams()
    }

    override fun onDestroy() {
        callback = null
    }

    /**
     * Kotlin's List.toString keeps the space after each comma, so listOf(4, 9) is sent as "4, 9".
     */
    override fun requestByGameIds(oldgameIds: List<Int>) {
        val map = HashMap<String, Any>()
        // ids sent as a comma-separated list without the brackets
        map["old_gameids"] = oldgameIds.toString().replace("[", "").replace("]", "")

        val request = TaskListRequest()
        // Task-list results use onSuccess and onError, which are kept separate from the keyword
        // callbacks above.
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

    fun setCallback(callback: TaskHallCallback) {
        this.callback = callback
    }
}
