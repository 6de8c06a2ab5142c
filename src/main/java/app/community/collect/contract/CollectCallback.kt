/*
 * Receives collection results: failures and error toasts carry the server response, follow,
 * collect and like changes carry a parameter map, and two methods deliver loaded lists.
 */
package app.community.collect.contract

import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CollectCallback {
    fun onFailure(data: ResponseBean<*>?)
    fun onToastError(data: ResponseBean<*>)
    fun onFollowChanged(data: ResponseBean<*>)
    fun onCollectChanged(params: Map<String, Any>)
    fun onLikeChanged(params: Map<String, Any>)
    fun onListLoaded(data: CollectionListBean?)
    fun onPostListLoaded(data: PostCollectBean)
}
