/*
 * Reports collection results: a failed request, a loaded page that may be null, and removal of an
 * item by id and position.
 */
package app.community.collect.contract

import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CollectionListCallback {
    fun onFailure(data: ResponseBean<*>?)
    fun onListLoaded(data: CollectionListBean?)
    fun onItemRemoved(id: Int, position: Int)
}
