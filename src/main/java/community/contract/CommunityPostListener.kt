/*
 * Callbacks that hand community post results to a listener: list loads, refreshes and further
 * pages arrive as untyped maps, and post actions arrive as ResponseBean.
 */
package community.contract

import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CommunityPostListener {
    fun onPostListLoaded(response: MutableMap<String, Any>)

    fun onPostDeleted(response: ResponseBean<*>)

    fun onPostsRefreshed(response: MutableMap<String, Any>)

    fun onPostLiked(response: ResponseBean<*>)

    fun onPostReported(response: ResponseBean<*>)

    /**
     * Unlike the other callbacks, this one receives a typed bean rather than a map or
     * ResponseBean.
     */
    fun showCreditPoints(response: UserCreditPointsBean)

    fun onPostCollected(response: ResponseBean<*>)

    fun onTopPostsLoaded(response: MutableMap<String, Any>)

    fun onMorePostsLoaded(response: MutableMap<String, Any>)

    fun showPost(response: CommunityPostBean)
}
