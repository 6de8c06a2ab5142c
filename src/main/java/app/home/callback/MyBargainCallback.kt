/*
 * Receives results for bargain requests: a typed MyBargainBean page on success, and untyped
 * responses for error, status change and detail change.
 */
package app.home.callback

import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.network.bean.ResponseBean

interface MyBargainCallback {
    fun onSuccess(data: ResponseBean<MyBargainBean>)

    fun onError(data: ResponseBean<*>)

    fun onStatusChanged(data: ResponseBean<*>)

    fun onDetailChanged(data: ResponseBean<*>)
}
