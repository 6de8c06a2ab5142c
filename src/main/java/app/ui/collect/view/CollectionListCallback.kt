/*
 * Results the collection-list model reports back: a failed request, a loaded page, or an item
 * removed at a list position.
 */
package app.ui.collect.view

import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CollectionListCallback {
    fun onRequestFailed(bean: ResponseBean<*>?)
    fun onListLoaded(bean: CollectionListBean?)
    fun onItemRemoved(id: Int, position: Int)
}
