/*
 * Receives a live list result as an untyped response or as a parsed bean.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface LiveListResultCallback {
    fun handleListResult(bean: ResponseBean<*>)
    fun handleListItem(item: LiveListsBean)
}
