/*
 * Loads tasks a page at a time, filtered by a type code, and forwards each reply to the registered
 * MyTaskCallback. One shared response handler serves every request, so overlapping calls report
 * through the same callback without saying which request answered.
 */
package com.galravex.legendbox.main.task.model

import app.network.base.BaseRequest
import app.task.contract.MyTaskCallback
import app.task.contract.MyTaskPageLoader
import app.task.network.MyTaskRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class MyTaskModel : BaseModel(), MyTaskPageLoader {

    /**
     * Null before setCallback and after onDestroy, and replies in those windows are discarded.
     */
    private var callback: MyTaskCallback? = null

    /**
     * Sent as size on every request.
     */
    private val pageSize = 10

    override fun requestMyTasks(type: Int, page: Int) {
        val map = HashMap<String, Any>()
        map["size"] = pageSize
        map["type"] = type
        // A page of -1 leaves the page key out, so type 2 sends {size=10, type=2}, while page 3
        // adds page=3.
        if (page != -1) {
            map["page"] = page
        }

        val request = MyTaskRequest()
        request.callback = responseCallback
        request.postWithParams(map)
    }

    /**
     * Built once when the model is constructed, and it reads the callback field only at reply
     * time.
     */
    private val responseCallback = object : BaseRequest.Callback2<ResponseBean<MyTaskBean>>() {
        override fun onSuccess(data: ResponseBean<MyTaskBean>) {
            callback?.onSuccess(data)
        }

        override fun onError(data: ResponseBean<*>) {
            callback?.onError(data)
        }
    }

    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: MyTaskCallback) {
        this.callback = callback
    }
}
