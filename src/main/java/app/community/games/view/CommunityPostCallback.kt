/*
 * Receives results of community post actions. Like, collect and delete each have one method that
 * gets the submitted parameter map and one that gets the server's ResponseBean reply. Post content
 * and credit data arrive through separate calls.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 社区帖子相关回调
 */
interface CommunityPostCallback {
    /** 获取社区帖子内容成功 */
    fun onCommunityPostLoaded(post: CommunityPostBean)
    /**
     * Receives the user's credit points; it is the only method here that takes no post, parameter
     * map or ResponseBean.
     */
    fun onUserCreditLoaded(credit: UserCreditPointsBean)
    /** 帖子提交数据 */
    fun onPostSubmitted(params: Map<String, Any>)
    /** 点赞提交数据 */
    fun onPostLikeSubmitted(params: Map<String, Any>)
    /** 点赞反馈 */
    fun onPostLikeResult(response: ResponseBean<*>)

    /** 收藏提交数据 */
    fun onPostCollectSubmitted(params: Map<String, Any>)
    /** 收藏反馈 */
    fun onPostCollectResult(response: ResponseBean<*>)
    /** 删除提交数据 */
    fun onPostDeleteSubmitted(params: Map<String, Any>)
    /** 删除反馈 */
    fun onPostDeleteResult(response: ResponseBean<*>)
    /** 举报结果反馈 */
    fun onPostReportResult(response: ResponseBean<*>)
}
