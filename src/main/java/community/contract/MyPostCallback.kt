/*
 * Callbacks for my posts: loads and refreshes arrive as untyped maps, failures, deletes and likes
 * arrive as ResponseBean, and a single post arrives as MyPostBean.
 */
package community.contract

import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.network.bean.ResponseBean

interface MyPostCallback {

    fun onMyPostsLoaded(response: MutableMap<String, Any>)

    fun onMyPostsRefreshed(response: MutableMap<String, Any>)

    fun onMyPostsFailed(response: ResponseBean<*>)

    fun showMyPost(response: MyPostBean)

    fun onMyPostDeleted(response: ResponseBean<*>)

    fun onMyPostLiked(response: ResponseBean<*>)
}
