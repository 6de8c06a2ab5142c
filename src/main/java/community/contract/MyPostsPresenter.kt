package community.contract

import app.base.mvp.MvpView

/**
 * removeItem takes a list position, not a post ID as in CommunityPostsPresenter. The second
 * argument of updatePostCount is a like count.
 */
interface MyPostsPresenter : MvpView {

    /**
     * 加载我的帖子
     */
    fun loadMyPosts()

    /**
     * 更新帖子数量
     *
     * @param userPostId 用户帖子ID
     * @param likeCounts 点赞次数
     */
    fun updatePostCount(userPostId: Int, likeCounts: Int)

    /**
     * 删除条目
     *
     * @param position 条目位置
     */
    fun removeItem(position: Int)

    /**
     * 设置是否显示空视图
     *
     * @param isShow 是否显示
     */
    fun setEmptyVisible(isShow: Boolean)

    /**
     * 设置页码
     *
     * @param page 页码
     */
    fun setPage(page: Int)

    /**
     * 设置是否有更多数据
     *
     * @param hasMore 是否有更多数据
     */
    fun setHasMore(hasMore: Boolean)

    /**
     * 设置是否正在刷新
     *
     * @param isRefreshing 是否正在刷新
     */
    fun setRefreshing(isRefreshing: Boolean)

    /** 设置帖子加载完毕 */
    fun onPostsLoaded()

    /**
     * 设置是否正在加载
     *
     * @param isLoading 是否正在加载
     */
    fun setLoading(isLoading: Boolean)

    /** 视图开始 */
    fun onViewStart()

    /** 视图停止 */
    fun onViewStop()
}
