/*
 * Callback contract for appointment list results: a loaded page, a failed response, or a removed
 * position. The beans may be null.
 */
package app.transaction.appoint.listener

import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AppointListener {

    fun onListLoaded(bean: AppointListBean?)

    fun onListFailed(bean: ResponseBean<*>?)

    fun onItemRemoved(position: Int)
}
