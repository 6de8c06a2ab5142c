package community.contract

import android.os.Bundle
import app.base.mvp.MvpView

/**
 * removeItem here takes a post ID, whereas MyPostsPresenter.removeItem takes a list position.
 * Paging state is passed in through setPage, setHasMore, setRefreshing and setLoading. getData
 * returns a Bundle, while the detail, title and image presenters return an Intent.
 */
interface CommunityPostsPresenter : MvpView {

    /**
     * 加载帖子列表
     */
    fun loadPostList()

    /**
     * 获取数据
     *
     * @return 帖子数据
     */
    fun getData(): Bundle

    /**
     * 删除条目
     *
     * @param postId 帖子ID
     */
    fun removeItem(postId: Int)

    /**
     * 更新帖子数量
     *
     * @param postId 帖子ID
     * @param count 数量
     */
    fun updatePostCount(postId: Int, count: Int)

    /** 加载热门帖子 */
    fun loadTopPosts()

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

    /**
     * 设置帖子加载完成
     */
    fun onPostsLoaded()

    /**
     * 设置是否正在加载
     *
     * @param isLoading 是否正在加载
     */
    fun setLoading(isLoading: Boolean)

    /**
     * 加载下一页
     */
    fun loadNextPage()

    /**
     * 刷新帖子
     */
    fun refreshPosts()

    /** 视图开始 */
    fun onViewStart()

    /** 视图停止 */
    fun onViewStop()
}
