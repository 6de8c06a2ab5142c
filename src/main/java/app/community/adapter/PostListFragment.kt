/*
 * Shows a community post feed: a pinned-post list above a paged post list inside a pull-to-refresh
 * layout, plus a banner that tracks a post upload run by the host activity. CommunityFeedPresenter
 * supplies the post lists, and user taps and EventBus events are forwarded to it. The
 * CommunityListView overrides at the end are the hooks that notify the adapters, switch between
 * the empty, no-network and list views, and finish refresh or load-more. The upload banner is
 * seeded from the host's upload data in createView and kept current by PostUploadEvent messages.
 * Scroll and detach listeners on the post list autoplay fully visible videos on Wi-Fi and release
 * the shared player when its row leaves view.
 */
package app.community.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.detail.CommunityFeedPresenter
import app.community.event.PostOperationEvent
import app.community.event2.PostUploadEvent
import app.community.games.view.CommunityView
import app.community.games.view.CommunityListView
import app.community.games.view.PostUploadHandler
import app.ui.EdgeOffsetDecoration
import app.ui.binding.FragmentCommunityDetailBinding
import app.dialog.QqShareDialog
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.util.ViewVisibilityCalculator
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.view.PostDetailActivity
import com.galravex.legendbox.main.community.view.PostEditActivity
import core.base.ConfirmDialog
import core.base.MvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostListFragment : MvpFragment<CommunityView>(), CommunityListView {

    // 空页面容器 视图
    private var emptyPageView: View? = null

    // 加载网络出错的视图
    private var errorView: View? = null

    // 置顶帖子 适配器
    private lateinit var topPostAdapter: TopPostAdapter

    // 帖子 适配器
    private lateinit var postAdapter: CommunityPostAdapter

    // 帖子 列表布局
    private lateinit var layoutManager: LinearLayoutManager

    // 帖子上传 处理
    private var host: PostUploadHandler? = null

    // 帖子id
    private var uploadPostId: Long = 0

    // ==============================================================================
    // Binding
    // ==============================================================================
    private var binding: FragmentCommunityDetailBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException when the host activity does not implement
        // PostUploadHandler, so this fragment can only be attached to such an activity; host then
        // serves the upload banner and its retry and delete taps.
        host = activity as PostUploadHandler
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The views belong to the view tree being destroyed; a recreated view inflates fresh ones.
        errorView = null
        emptyPageView = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        errorView = null
        emptyPageView = null
        binding = null
    }


    // 注册回调事件===========================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postDetailOperation(event: PostOperationEvent) {

        // Types 1 to 4 each pass the post id to one presenter method, and any other type is
        // ignored; ThreadMode.MAIN makes this run on the main thread.
        when (event.type) {
            1 -> {
                presenter.onPostDeleted(event.postId)
            }

            2 -> {
                presenter.onPostLiked(event.postId)
            }

            3 -> {
                presenter.onPostReported(event.postId)
            }

            4 -> {
                presenter.onTopPostClicked(event.postId)
            }
        }
    }

    // 注册回调事件结束=======================================================================================

    // 实现接口定义的方法======================================================================================
    override fun createPresenter(): CommunityView {
        // The presenter receives this fragment as its view.
        return CommunityFeedPresenter(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 获取Binding
        binding = FragmentCommunityDetailBinding.inflate(inflater, container, false)

        // 初始化帖子上传状态
        val postUploadInfo = host?.getUploadData()
        // The banner is shown only when the host returns upload data. The error flag selects the
        // retry/delete pair; otherwise the hint and a count are shown, such as 2/5 for
        // uploadFileNum 2 of uploadFileTotalNum 5. With null, the banner keeps its layout's
        // visibility.
        postUploadInfo?.let {
            binding?.run {
                postUploadLayout.visibility = View.VISIBLE
                if (it.isError) {
                    uploadHintText.visibility = View.GONE
                    uploadProgressText.visibility = View.GONE
                    againUploadText.visibility = View.VISIBLE
                    deleteText.visibility = View.VISIBLE
                } else {
                    uploadHintText.visibility = View.VISIBLE
                    uploadProgressText.visibility = View.VISIBLE
                    againUploadText.visibility = View.GONE
                    deleteText.visibility = View.GONE
                    uploadProgressText.text =
                        (it.uploadFileNum.toString() + "/" + it.uploadFileTotalNum.toString())
                }
            }
        }

        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun initView(view: View) {
        val context = requireActivity()
        // Both adapters take the presenter's lists once, here; later updates only call notify
        // methods and never pass a new list.
        topPostAdapter = TopPostAdapter(context, presenter.getTopPosts())

        binding?.run {
            topList.apply {
                adapter = topPostAdapter
                // Inside apply, layoutManager is the RecyclerView's own property and context is
                // the local activity value.
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    EdgeOffsetDecoration(
                        RecyclerView.VERTICAL,
                        resources.getDimensionPixelSize(R.dimen.dp_1),
                        ContextCompat.getColor(requireActivity(), R.color.color_30E2E2E2),
                        resources.getDimensionPixelSize(R.dimen.dp_12),
                        resources.getDimensionPixelSize(R.dimen.dp_12)
                    )
                )
            }

            // 设置帖子信息
            postAdapter = CommunityPostAdapter(requireActivity(), presenter.getCommunityPosts())
            postList.adapter = postAdapter
            // With no item animator, notifyItemChanged and range inserts redraw rows without the
            // default change animation.
            postList.itemAnimator = null
            // The field keeps this manager because the scroll listener below reads visible
            // positions through it, so it must be set before any scroll event arrives.
            layoutManager = LinearLayoutManager(requireActivity())

            postList.apply {
                // The fragment qualifier is needed because a bare layoutManager inside apply would
                // name the RecyclerView's own property.
                layoutManager = this@PostListFragment.layoutManager
                // 设置边界
                addItemDecoration(
                    EdgeOffsetDecoration(
                        RecyclerView.VERTICAL,
                        resources.getDimensionPixelSize(R.dimen.dp_8),
                        ContextCompat.getColor(requireActivity(), R.color.color_30E2E2E2)
                    )
                )
                itemAnimator = null
            }

            // 刷新并且加载更多
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    presenter.loadMorePosts()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh and a successful upload (type 3 in uploadProgress) both call
                    // this same presenter method.
                    presenter.showEmptyState()
                }
            })

            // 正在播放的视频项移出屏幕时（非全屏）释放播放器
            postList.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}
                // The player is released only if the detached row holds the current video, matched
                // by URL, and that player is not fullscreen; a fullscreen video keeps playing
                // while its row scrolls away.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val jzvd = view.findViewById<Jzvd>(R.id.video_player)
                    val current = Jzvd.CURRENT_JZVD
                    if (jzvd != null && current != null && jzvd.jzDataSource.containsTheUrl(current.jzDataSource.getCurrentUrl())) {
                        val currentPlayer = Jzvd.CURRENT_JZVD
                        if (currentPlayer != null && currentPlayer.screen != Jzvd.SCREEN_FULLSCREEN) {

                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            })

            // 列表滚动时自动播放完全可见的视频，或释放移出屏幕的视频======================================================
            postList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Adapter position of the video this listener last started, or -1 for none; it
                // stops the same video from being restarted on every idle.
                var playingPosition = -1

                // 滚动完毕
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With no current player the stored position is stale, so it is cleared
                        // and the video at that position may start again.
                        if (Jzvd.CURRENT_JZVD == null) playingPosition = -1
                        // Autoplay runs only on Wi-Fi; the release in onScrolled does not check
                        // the network.
                        if (!JZUtils.isWifiConnected(recyclerView.context)) return
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        // Example: firstVisible 3 and lastVisible 5 give visibleCount 2, so child
                        // indexes 0 to 2 are checked, and index i is paired with adapter position
                        // 3 + i.
                        val visibleCount = lastVisible - firstVisible
                        if (visibleCount >= 0) {
                            for (i in 0..visibleCount) {
                                // getChildAt takes the RecyclerView's child index, which the loop
                                // pairs with adapter position firstVisible + i.
                                val child = recyclerView.getChildAt(i)
                                if (child == null) continue
                                val richTextView = child.findViewById<View>(R.id.rich_text_view)
                                if (richTextView == null) continue
                                val videoContainer = richTextView.findViewById<View>(R.id.cl_video_container)
                                if (videoContainer == null) continue
                                val videoView = videoContainer.findViewById<View>(R.id.video_player)
                                if (videoView != null && videoView is Jzvd) {
                                    val vr =
                                        ViewVisibilityCalculator.instance.getVisibleRatio(videoView)
                                    // Only a fully visible player qualifies, and the loop stops at
                                    // the first one. That player is started if it is not the
                                    // recorded position and not already playing; otherwise it is
                                    // left as it is.
                                    if (vr == 1.0f) {
                                        if (playingPosition != firstVisible + i) {
                                            val jzvd: Jzvd = videoView
                                            if (jzvd.state != Jzvd.STATE_PLAYING) {
                                                playingPosition = firstVisible + i
                                                // performClick runs the player's start-button click
                                                // handler, which starts playback the same way a tap
                                                // would.
                                                jzvd.startButton.performClick()
                                                break
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only vertical movement while a player is current can lead to a release.
                    if (dy == 0) return
                    if (Jzvd.CURRENT_JZVD == null) return
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // The visibility check runs only when the playing row is at or before the
                    // first visible position, or among the last two. With visible range 4 to 10,
                    // positions 4 or lower and 9 or higher qualify; below 20% visible, all videos
                    // are released.
                    if (playingPosition >= 0 && (playingPosition <= firstVisible || playingPosition >= lastVisible - 1)) {
                        val vr = ViewVisibilityCalculator.instance.getVisibleRatio(Jzvd.CURRENT_JZVD)
                        if (vr < 0.2f) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            })

            // 帖子上传进度块============================================================================
            againUploadText.setOnFastClickListener {
                // This only asks the host to retry; the banner stays in its failed state until
                // uploadProgress receives a type-0 event.
                host?.onUploadStart()
            }

            deleteText.setOnFastClickListener {
                host?.let {
                    // The banner is hidden only when the failed upload was deleted; otherwise
                    // this tap changes nothing.
                    if (it.isUploadError()) {
                        postUploadLayout.visibility = View.GONE
                    }
                }
            }
        }

        // 帖子适配器的执行事件
        postAdapter.setListener(object : CommunityPostAdapter.OnPostActionListener {
            // position indexes the presenter's feed list directly, so it must be a valid index
            // into getCommunityPosts().
            override fun onItemClick(position: Int) {

                // 帖子详情跳转
                PostDetailActivity.startPostDetail(
                    requireActivity(),
                    presenter.getCommunityPosts()[position].postId
                )
            }

            // The like, collect and report taps each hand only the row position to a presenter
            // method.
            override fun onLikeClick(position: Int) {
                presenter.onPostCollected(position)
            }

            override fun onCollectClick(position: Int) {
                presenter.onShareClicked(position)
            }

            override fun onFollowClick(position: Int) {

                // 跳转编辑
                PostEditActivity.start(
                    requireActivity(),
                    presenter.getCurrentTab(),
                    true,
                    presenter.getCommunityPosts()[position].postId,
                    presenter.getCommunityPosts()[position].title,
                    presenter.getCommunityPosts()[position].cateId,
                    presenter.getCommunityPosts()[position].richContent
                )
            }

            override fun onReportClick(position: Int) {
                presenter.onMoreClicked(position)
            }

            override fun onDeleteClick(position: Int) {

                // 删除帖子
                ConfirmDialog(requireActivity()).apply {
                    setMessage(resources.getString(R.string.is_delete_post))
                    setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            presenter.onTabSelected(position)
                        }

                        override fun onCancel() {
                        }
                    })
                }.show()
            }

            override fun onShareClick(position: Int) {

                // 分享弹窗
                val shareDialog = QqShareDialog(requireActivity())
                // The two share choices call different presenter methods with the activity and the
                // row position.
                shareDialog.setListener(object : QqShareDialog.ShareListener {
                    override fun onQqSelected() {
                        presenter.openPostAt(requireActivity(), position)
                    }

                    override fun onWeChatSelected() {
                        presenter.openPostDetailAt(requireActivity(), position)
                    }

                })

                shareDialog.show()
            }
        })
    }
    // 实现接口定义的方法结束

    override fun getArguments2(): Bundle? {
        // Exposes the fragment's arguments through the base class hook.
        return arguments
    }

    override fun isEventBusEnabled(): Boolean {
        // Returns true; both @Subscribe handlers here depend on this fragment being registered
        // with EventBus.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadProgress(event: PostUploadEvent) {

        // Type 0 records postTag as the upload to follow, and types 1 to 3 act only on events with
        // that tag. Before the first type-0 event uploadPostId is 0, so only events tagged 0 pass.
        // The tag is recorded inside binding?.run, so a type-0 event that arrives while there is
        // no view is not remembered.
        when (event.type) {

            // 开始上传帖子
            0 -> {
                binding?.run {
                    uploadPostId = event.postTag
                    postUploadLayout.visibility = View.VISIBLE
                    uploadHintText.visibility = View.VISIBLE
                    uploadProgressText.visibility = View.VISIBLE
                    againUploadText.visibility = View.GONE
                    deleteText.visibility = View.GONE
                    // Progress starts at zero out of fileTotalNum, for example 0/4.
                    uploadProgressText.text = ("0" + "/" + event.fileTotalNum.toString())
                }
            }


            // 文件上传中
            1, 2 -> {

                if (event.postTag == uploadPostId) {
                    binding?.run { uploadProgressText.text =(event.uploadFileNum.toString() + "/" + event.fileTotalNum.toString()) }
                }
            }

            // 上传结束
            3 -> {
                if (event.postTag == uploadPostId) {
                    binding?.run {

                        // 发表帖子 失败
                        if (!event.isSuccess) {
                            postUploadLayout.visibility = View.VISIBLE
                            uploadHintText.visibility = View.GONE
                            uploadProgressText.visibility = View.GONE
                            againUploadText.visibility = View.VISIBLE
                            deleteText.visibility = View.VISIBLE
                        } else {
                            // A successful upload hides the banner and reloads the feed the same
                            // way pull-to-refresh does.
                            postUploadLayout.visibility = View.GONE

                            // 页面重新刷新
                            presenter.showEmptyState()
                        }
                    }
                }
            }
        }
    }

    // ==============================================================================
    // 帖子列表的UI更新
    // ==============================================================================
    override fun setTab(position: Int) {
        // Redraws the single feed row at position.
        postAdapter.notifyItemChanged(position)
    }


    override fun setRefreshing(isHasNetwork: Boolean) {

        if (isHasNetwork) {
            binding?.refreshLayout?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {

            // 刷新框隐藏
            binding?.run {
                refreshLayout.visibility = View.GONE
                if (errorView == null) {
                    // A ViewStub can be inflated only once, so the inflated view is cached and
                    // later calls only make it visible; onDestroyView clears it so that a
                    // recreated view inflates its own stub.
                    errorView = noNetworkViewStub.inflate()
                    errorView!!.findViewById<Button>(R.id.btn_reload)?.setOnClickListener {
                        // Reload checks connectivity first. With a network it hides the error
                        // page, shows the list and calls refreshPosts; otherwise it shows a toast
                        // and the error page stays.
                        if (NetworkUtils2.isNetworkConnected()) {

                            errorView?.visibility = View.GONE

                            refreshLayout.visibility = View.VISIBLE
                            presenter.refreshPosts()

                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                } else {
                    errorView!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setItemCount(position: Int) {
        // Tells the feed adapter that one row at position was removed; by RecyclerView's rules the
        // presenter's list must already lack that item.
        postAdapter.notifyItemRemoved(position)
    }


    override fun showNetworkError() {
        binding?.topList?.visibility = View.VISIBLE
        // Shows the pinned list and redraws all its rows.
        topPostAdapter.notifyDataSetChanged()
    }


    override fun notifyItemChanged(startPosition: Int, count: Int) {
        // The row before the inserted range is redrawn too. For example, startPosition 10 with
        // count 5 redraws row 9 and inserts rows 10 to 14; at startPosition 0 there is no earlier
        // row.
        if (startPosition > 0) setTab(startPosition - 1) // 这里需要进行特殊处理
        postAdapter.notifyItemRangeInserted(startPosition, count)
    }

    override fun finishLoadMore() {
        binding?.run {
            // When the app bar's behavior is AppBarLayout.Behavior, its offset is reset to 0; then
            // the feed scrolls to its first row with no offset.
            val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) behavior.topAndBottomOffset = 0
            }
            (postList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    override fun restoreScroll() {
        // Hides the pinned list; showNetworkError shows it again.
        binding?.topList?.visibility = View.GONE
    }

    /**
     * Redraws every feed row.
     */
    override fun hideLoading() = postAdapter.notifyDataSetChanged()


    override fun showEmpty() {
        // Ends load-more and marks that no further pages exist.
        binding?.run { refreshLayout.finishLoadMoreWithNoMoreData() }
    }

    override fun resetList() {
        binding?.run {
            // Undoes showContent: hides the empty page if it was inflated, shows the list and
            // enables load-more again.
            emptyPageView?.visibility = View.GONE
            postList.visibility = View.VISIBLE
            refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding?.run { refreshLayout.setNoMoreData(isNoMoreData) }
    }

    override fun setLoadingMore(isSuccess: Boolean) {
        // Ends the load-more footer with the given result flag.
        binding?.refreshLayout?.finishLoadMore(isSuccess)
    }

    override fun setListEnabled(isSuccess: Boolean) {
        // Ends the pull-to-refresh header with the given result flag.
        binding?.refreshLayout?.finishRefresh(isSuccess)
    }

    override fun showContent() {
        binding?.run {
            if (emptyPageView == null) {
                // Inflating the stub shows the empty page at once, so only later calls set its
                // visibility; the hint text is set just once, here.
                emptyPageView = emptyPageViewStub.inflate()
                emptyPageView!!.findViewById<TextView>(R.id.tv_hint)?.text = resources.getString(R.string.no_post)
            } else emptyPageView!!.visibility = View.VISIBLE
            postList.visibility = View.GONE
            // Load-more is turned off while the empty page is shown; resetList turns it back on.
            refreshLayout.setEnableLoadMore(false)
        }
    }

    // ==============================================================================
    // 帖子列表的UI更新结束
    // ==============================================================================

}
