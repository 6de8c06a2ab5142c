/*
 * Receives results for the user's own posts: two kinds of parameter maps, the loaded MyPostBean,
 * and server replies that include delete and update.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.network.bean.ResponseBean

interface MyPostCallback {
    fun onMyPostParams(params: Map<String, Any>)

    fun onMyPostLoaded(post: MyPostBean)

    fun onMyPostResult(response: ResponseBean<*>)

    fun onMyPostDeleteResult(response: ResponseBean<*>)

    fun onMyPostUpdateParams(params: Map<String, Any>)

    fun onMyPostUpdateResult(response: ResponseBean<*>)
}
