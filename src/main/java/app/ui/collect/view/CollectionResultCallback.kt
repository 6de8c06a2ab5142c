/*
 * Results of collect actions: a post collected, a collection page loaded, and status maps for
 * loaded state and a successful collect. It also reports separate failures for general requests,
 * cancelling and collecting, and the maps use String keys with untyped values.
 */
package app.ui.collect.view

import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CollectionResultCallback {
    fun onPostCollected(bean: PostCollectBean)

    fun onCollectionLoaded(bean: CollectionListBean?)

    fun onFailure(bean: ResponseBean<*>?)

    fun onStatusLoaded(status: Map<String, Any>)

    fun onCancelFailed(bean: ResponseBean<*>)

    fun onCollectSucceeded(status: Map<String, Any>)

    fun onCollectFailed(bean: ResponseBean<*>)
}
