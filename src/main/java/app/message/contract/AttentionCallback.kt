/*
 * AttentionPresenter implements these result hooks and assigns them to the attention model's view.
 * Each one handles one outcome of a list load or an item delete.
 */
package app.message.contract

import com.galravex.legendbox.main.message.bean.MessageAttentionBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AttentionCallback {
    fun onDataLoaded(data: MessageAttentionBean)
    fun onError(data: ResponseBean<*>)
    fun onException(data: ResponseBean<*>)
    fun onLoadMoreFailed(data: ResponseBean<*>)
    fun onItemDeleted(saveParams: Map<String, Any>)
    fun onLoadEnd(data: ResponseBean<*>)
}
