/*
 * Loads the user's points-income log in pages of ten and hands each success or error reply to one
 * registered listener. setCallback has to run before loadRevenues for results to be delivered.
 * After onDestroy the listener is null, and replies are discarded.
 */
package com.galravex.legendbox.main.integral.model

import app.integral.contract.RevenueListCallback
import app.integral.request.UserScoreLogRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 积分收入记录 Model
 */
class RevenueModel : BaseModel() {
    private var callback: RevenueListCallback? = null

    /**
     * 每页数据量，默认 10
     */
    val pageSize = 10

    override fun onDestroy() {
        callback = null
    }

    /**
     *  加载积分收入列表
     */
    fun loadRevenues(page: Int) {
        val request = UserScoreLogRequest()
        val map = HashMap<String, Any>()
        //每页记录数
        map.put("size", pageSize)
        // With -1 the request carries only the size: loadRevenues(-1) posts {size=10}, while
        // loadRevenues(4) posts {size=10, page=4}.
        if (page != -1) {
            //请求页数
            map.put("page", page)
        }

        request.callback = object : BaseRequest.Callback2<ResponseBean<RevenueListBean>>() {
            override fun onSuccess(data: ResponseBean<RevenueListBean>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onFailure(data)
            }
        }
        request.post(map)
    }

    fun setCallback(callback: RevenueListCallback) {
        this.callback = callback
    }
}
