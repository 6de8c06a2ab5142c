/*
 * Receives a raw response, an integer error code, or a loaded collection list from a goods
 * request.
 */
package app.goods.listener

import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GoodsListCallback {
    fun onResponse(response: ResponseBean<*>)

    fun onErrorCode(code: Int)

    fun onCollectionLoaded(collection: CollectionListBean)
}
