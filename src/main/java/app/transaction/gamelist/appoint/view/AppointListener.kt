/*
 * Callbacks from the appointment model for loaded pages, failures and removed items.
 */
package app.transaction.gamelist.appoint.view

import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AppointListener {

    fun onLoaded(bean: AppointListBean?)
    fun onError(response: ResponseBean<*>?)
    fun onItemRemoved(position: Int)
}
