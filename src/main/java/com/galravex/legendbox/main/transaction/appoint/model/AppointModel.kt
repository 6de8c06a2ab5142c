/*
 * Loads pages of appointments and cancels single appointments, reporting each result to the
 * AppointListener held in callback. Both requests share one onError path, so that path alone does
 * not tell the listener which call failed. Clearing callback in onDestroy makes late responses
 * no-ops.
 */
package com.galravex.legendbox.main.transaction.appoint.model

import app.network.base.BaseRequest
import app.transaction.appoint.api.AppointListRequest
import app.transaction.appoint.api.CancelAppointRequest
import app.transaction.gamelist.appoint.view.AppointListener
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

class AppointModel : BaseModel() {

    var callback: AppointListener? = null

    fun loadAppointList(page: Int) {
        val request = AppointListRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<AppointListBean>>() {
            override fun onSuccess(data: ResponseBean<AppointListBean>?) {
                callback?.onLoaded(data?.data)
            }

            override fun onError(data: ResponseBean<*>?) {
                callback?.onError(data)
            }
        })

        // Page size is fixed at 15, and the page number comes from the caller.
        request.send(mutableMapOf("page" to page, "size" to 15))
    }

    /**
     * position is never sent to the server. It is only echoed back to onItemRemoved so the view
     * knows which row to drop.
     */
    fun cancelAppointment(position: Int, commodityId: Int) {
        val request = CancelAppointRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<Any>>() {

            override fun onSuccess(data: ResponseBean<Any>?) {
                callback?.onItemRemoved(position)
            }

            override fun onError(data: ResponseBean<*>?) {
                callback?.onError(data)
            }
        })

        request.post(mutableMapOf("commodity_id" to commodityId))
    }

    override fun onDestroy() {
        callback = null
    }
}
