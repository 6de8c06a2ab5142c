/*
 * DetailPresenter implements these hooks and assigns them to the detail model's view. Each one
 * handles one outcome of loading a category page or deleting an item.
 */
package app.message.contract

import com.galravex.legendbox.main.message.bean.MessageDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface DetailCallback {
    fun onDataLoaded(data: MessageDetailBean)
    fun onError(data: ResponseBean<*>)
    fun onException(data: ResponseBean<*>)
    fun onLoadMoreFailed(data: ResponseBean<*>)
    fun onItemDeleted(saveParams: Map<String, Any>)
    fun onLoadEnd(data: ResponseBean<*>)
}
