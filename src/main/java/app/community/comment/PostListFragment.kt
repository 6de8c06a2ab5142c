/*
 * Shows a list of posts below a separate list of top posts, with an upload-status bar and lazily
 * inflated empty and error placeholders. The presenter owns both lists: initViews builds the
 * adapters on the lists it returns, and the presenter later calls the view methods here to notify
 * adapters, swap placeholders and end refresh or load-more. Card taps are passed on by adapter
 * position to the presenter or to post activities. EventBus handlers on the main thread forward
 * post-operation events to the presenter and drive the upload bar. On Wi-Fi, videos in rows are
 * started and released through Jzvd's global current player as the list scrolls.
 */
package app.community.comment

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
import app.base.CommonDialog
import app.base.mvp.BaseMvpFragment
import app.community.main.CommunityPostListPresenter
import app.dialog.QqShareDialog
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.ui.binding.FragmentCommunityDetailBinding
import app.util.NetworkUtils2
import app.util.ToastUtils
import app.util.view.getVisibleRatio
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import community.contract.CommunityPostsPresenter
import community.contract.CommunityPostsView
import community.contract.PostUploadProvider
import com.galravex.legendbox.main.community.view.PostDetailActivity
import com.galravex.legendbox.main.community.view.PostEditActivity
import community.event.PostOperationEvent
import app.community.event2.PostUploadEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 帖子列表
 */
class PostListFragment : BaseMvpFragment<CommunityPostsView>(),
    CommunityPostsPresenter {
    /**
     * Non-null only from createView until onDestroyView or onDestroy, so the presenter-facing
     * methods below check it before touching views.
     */
    private var binding: FragmentCommunityDetailBinding? = null
    /**
     * errorView and emptyView come from ViewStubs, which inflate only once, so the inflated view
     * is kept and later only shown or hidden.
     */
    private var errorView: View? = null
    private var emptyView: View? = null
    private lateinit var postAdapter: PostListAdapter
    /**
     * Tag of the upload announced by the last type 0 event; progress and finish events with any
     * other tag are ignored.
     */
    private var uploadPostId = 0L
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set in onAttach; createView reads it with safe calls, so a missing host only skips restoring
     * the upload bar.
     */
    private var communityHost: PostUploadProvider? = null
    private lateinit var topPostAdapter: TopPostAdapter

    override fun createPresenter(): CommunityPostsView = CommunityPostListPresenter(this, context!!)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityDetailBinding.inflate(inflater, container, false)
        // Restores the upload bar from the host's current upload when the view is created, so a
        // recreated view matches what the upload events would have shown, e.g. uploadFileNum 2 of
        // uploadFileTotalNum 5 shows "2/5".
        communityHost?.getUploadData()?.also { event ->
            with(binding!!) {
                postUploadLayout.visibility = View.VISIBLE
                // Same layout as a failed type 3 event in uploadProgress: hint and progress
                // hidden, retry and delete shown.
                if (event.isError) {
                    uploadHintText.visibility = View.GONE
                    uploadProgressText.visibility = View.GONE
                    againUploadText.visibility = View.VISIBLE
                    deleteText.visibility = View.VISIBLE
                } else {
                    uploadHintText.visibility = View.VISIBLE
                    uploadProgressText.visibility = View.VISIBLE
                    againUploadText.visibility = View.GONE
                    deleteText.visibility = View.GONE
                    uploadProgressText.text = "${event.uploadFileNum}/${event.uploadFileTotalNum}"
                }
            }

        }
        return binding!!.root
    }

    override fun initViews(view: View) {
        // Both adapters get the presenter's lists, so list changes become visible only through the
        // notify calls in setPage, updatePostCount, removeItem, onPostsLoaded and loadPostList.
        topPostAdapter = TopPostAdapter(requireActivity(), presenter.getTopPosts())
        binding?.apply {
            topList.adapter = topPostAdapter
            topList.layoutManager = LinearLayoutManager(context)
            val topPostSpacing = resources.getDimensionPixelSize(DimenRes.topPostSpacing)
            // The top list also gets postListEdge insets on both sides; the post list decoration
            // below passes only spacing and color.
            val decoration = SpacingItemDecoration(
                RecyclerView.VERTICAL, topPostSpacing, ContextCompat.getColor(requireActivity(), ColorRes.divider),
                resources.getDimensionPixelSize(DimenRes.postListEdge),
                resources.getDimensionPixelSize(DimenRes.postListEdge)
            )
            topList.addItemDecoration(decoration)

            postAdapter = PostListAdapter(requireActivity(), presenter.getPostList())
            postList.adapter = postAdapter
            // With no item animator, notifyItemChanged rebinds a row in place without a change
            // animation.
            postList.itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            postList.layoutManager = layoutManager

            val postItemSpacing = resources.getDimensionPixelSize(DimenRes.postItemSpacing)
            val decoration1 = SpacingItemDecoration(
                RecyclerView.VERTICAL,
                postItemSpacing,
                ContextCompat.getColor(requireActivity(), ColorRes.divider)
            )
            postList.addItemDecoration(decoration1)
            postList.itemAnimator = null
            // The spinners started here keep running until setHasMore calls finishRefresh or
            // setEmptyVisible and onViewStop call the load-more finish methods.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    presenter.showEmpty()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    presenter.hideLoading()
                }
            })
            postList.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {}
                    // A row leaving the window may be reused for another post, so if it holds the
                    // globally current video that video is released, except when the current
                    // player's screen value is 1.
                    override fun onChildViewDetachedFromWindow(view: View) {
                        val videoPlayer = view.findViewById<Jzvd>(ViewIds.videoView)
                        if (videoPlayer != null) {
                            val current = Jzvd.CURRENT_JZVD
                            // Matching by the current URL limits the release to the row that owns
                            // the playing video; other detached rows leave playback alone.
                            if (current != null &&
                                videoPlayer.jzDataSource.containsTheUrl(current.jzDataSource.currentUrl)
                            ) {
                                val playing = Jzvd.CURRENT_JZVD
                                if (playing != null && playing.screen != 1) {
                                    Jzvd.releaseAllVideos()
                                }
                            }
                        }
                    }
                })
            postList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Adapter position of the last video started here, -1 for none; it stops the same
                // video from being restarted at each idle, and is reset once no player is current.
                private var lastAutoPlayPosition = -1
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // On Wi-Fi, start the first fully visible video once scrolling stops
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (Jzvd.CURRENT_JZVD == null) lastAutoPlayPosition = -1
                        if (!JZUtils.isWifiConnected(recyclerView.context)) {
                            return
                        }
                        val manager = layoutManager
                        val firstPosition = manager.findFirstVisibleItemPosition()
                        // count is last minus first, so the loop visits count + 1 children and
                        // assumes child index maps to position firstPosition + index, e.g.
                        // positions 10 to 13 give count 3 and children 0 to 3.
                        val count = manager.findLastVisibleItemPosition() - firstPosition
                        if (count < 0) {
                            return
                        }
                        for (index in 0..count) {
                            // Any missing level of the nested item, content or video lookup skips
                            // that row.
                            val view = recyclerView.getChildAt(index) ?: continue
                            val target = view.findViewById<View>(ViewIds.itemContainer)
                                ?: continue
                            val frameLayout = target.findViewById<View>(ViewIds.contentContainer)
                                ?: continue
                            val videoPlayer = frameLayout.findViewById<View>(ViewIds.videoView)
                                ?: continue
                            // The first fully visible player ends the scan even when it is not
                            // started, so at most one video starts per idle.
                            if (videoPlayer is Jzvd && getVisibleRatio(videoPlayer) == 1.0f) {
                                if (lastAutoPlayPosition != index + firstPosition
                                    && videoPlayer.state != 5
                                ) {
                                    lastAutoPlayPosition = firstPosition + index
                                    // Starting through the start button runs the player's own
                                    // click handling.
                                    videoPlayer.startButton.performClick()
                                }
                                return
                            }

                            if (index == count) {
                                return
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Vertical scrolling with a current player is the only case that needs
                    // checking.
                    if (dy == 0 || Jzvd.CURRENT_JZVD == null) {
                        return
                    }
                    val manager = layoutManager
                    val firstPosition = manager.findFirstVisibleItemPosition()
                    val lastPosition = manager.findLastVisibleItemPosition()
                    // Release the auto-played video once it has mostly scrolled out of view
                    if (lastAutoPlayPosition >= 0) {
                        // Only checked when the autoplayed row sits at the top edge or within the
                        // last two visible rows, e.g. with 4 to 9 visible, position 4 or 8 is
                        // checked and 6 is not; release then needs under 20% visibility.
                        if (lastAutoPlayPosition <= firstPosition || lastAutoPlayPosition >= lastPosition - 1) {
                            if (getVisibleRatio(Jzvd.CURRENT_JZVD) < 0.2f) {
                                Jzvd.releaseAllVideos()
                            }
                        }
                    }
                }
            })

            ViewUtils.setOnClick(againUploadText) {
                // Only asks the host to clear the upload; the bar is left for later upload events
                // to change.
                communityHost?.clearUpload()
            }
            ViewUtils.setOnClick(deleteText) {
                // The bar is hidden only when the host reports isUploadReady as true; otherwise
                // the tap does nothing.
                if (communityHost?.isUploadReady() == true) {
                    postUploadLayout.visibility = View.GONE
                }
            }
        }

        // Every action carries an adapter position, which is used directly as an index into the
        // presenter's list, so the adapter must be notified of each list change.
        postAdapter.setListener(object : PostListAdapter.OnPostActionListener {
            override fun onReport(pagePosition: Int) {
                // Only the positive button reaches the presenter; dismissing or pressing negative
                // changes nothing.
                val confirmDialog = CommonDialog(requireActivity())
                confirmDialog.setTitleText(resources.getString(StringRes.deleteConfirm))
                confirmDialog.setCallback(object : CommonDialog.Callback {
                    override fun onPositive() {
                        presenter.showPostType(pagePosition)
                    }

                    override fun onNegative() {

                    }
                })
                confirmDialog.show()

            }

            override fun onCommentClick(pagePosition: Int) {
                // The analytics event is logged before the dialog opens; each dialog choice
                // forwards the same position to a different presenter method.
                MobclickAgent.onEvent(context, "shequ9")
                val shareDialog = QqShareDialog(requireActivity())
                shareDialog.setListener(object : QqShareDialog.ShareListener {
                    override fun onWeChatSelected() {
                        presenter.openPostDetail(requireActivity(), pagePosition)


                    }

                    override fun onQqSelected() {
                        presenter.openPost(requireActivity(), pagePosition)

                    }

                })
                shareDialog.show()

            }

            override fun onLikeClick(pagePosition: Int) {
                presenter.showPageIndex(pagePosition)

            }

            override fun onEdit(pagePosition: Int) {
                presenter.showFollowState(pagePosition)
            }

            override fun onDelete(pagePosition: Int) {
                //编辑
                val post = presenter.getPostList()[pagePosition]
                PostEditActivity.start(
                    requireActivity(),
                    presenter.getCurrentPage(),
                    true,
                    post.postId,
                    post.title,
                    post.cateId,
                    post.richContent
                )
            }

            override fun onShareClick(pagePosition: Int) {
                presenter.showPostState(pagePosition)

            }

            override fun onDetailClick(pagePosition: Int) {
                PostDetailActivity.startPostDetail(
                    requireActivity(),
                    presenter.getPostList()[pagePosition].postId
                )
            }

        })
    }


    //刷新单个帖子
    override fun setPage(data: Int) {
        // Also used by updatePostCount to refresh the row in front of newly inserted rows.
        postAdapter.notifyItemChanged(data)
    }

    /**
     * true shows the list and hides the error view; false hides the list and shows the error view,
     * inflating it on first use.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            binding?.refreshLayout?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE

        } else {
            binding?.let { pageBinding ->
                pageBinding.refreshLayout.visibility = View.GONE
                if (errorView == null) {
                    errorView = pageBinding.noNetworkViewStub.inflate()
                    // The retry listener is attached only at first inflation and stays with the
                    // inflated view.
                    errorView!!.findViewById<Button>(ViewIds.retryButton).setOnClickListener {
                        // Retry works only with a connection. It hides the error view, shows the
                        // list again and asks the presenter to reload. Without a connection it
                        // shows a toast instead.
                        if (NetworkUtils2.isConnected) {
                            errorView?.visibility = View.GONE
                            pageBinding.refreshLayout.visibility = View.VISIBLE
                            presenter.showLoading()
                        } else {
                            ToastUtils.showCenterToast(StringRes.networkError)
                        }
                    }
                } else {
                    errorView!!.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Shows the empty placeholder in place of the list and turns off load-more; loadTopPosts
     * undoes all three.
     */
    override fun onViewStart() {
        if (binding == null) {
            return
        }
        if (emptyView == null) {
            emptyView = binding!!.emptyPageViewStub.inflate()
            val emptyHintText = emptyView!!.findViewById<TextView>(ViewIds.hintText)
            emptyHintText.text = resources.getString(StringRes.emptyHint)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding!!.postList.visibility = View.GONE
        binding!!.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * loadNextPage hides the top list and loadPostList shows it again and rebinds every top row.
     */
    override fun loadNextPage() {
        if (binding != null) {
            binding!!.topList.visibility = View.GONE
        }
    }

    override fun loadPostList() {
        binding?.topList?.visibility = View.VISIBLE
        topPostAdapter.notifyDataSetChanged()
    }

    override fun setRefreshing(data: Boolean) {
        if (binding == null) {
            return
        }
        // The flag goes straight to setNoMoreData, so true stops further load-more.
        binding!!.refreshLayout.setNoMoreData(data)
    }

    override fun onViewStop() {
        if (binding == null) {
            return
        }
        // Ends the running load-more and also marks that there is no more data.
        binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun updatePostCount(start: Int, count: Int) {
        // Refreshes the row before the inserted block, e.g. start 20 and count 10 rebinds row 19
        // and inserts 20 to 29; start 0 has no earlier row.
        if (start > 0) {
            setPage(start - 1)
        }
        postAdapter.notifyItemRangeInserted(start, count)
    }

    override fun setEmptyVisible(show: Boolean) {
        if (binding == null) {
            return
        }
        // The flag is passed as the success result of finishLoadMore.
        binding!!.refreshLayout.finishLoadMore(show)
    }

    override fun loadTopPosts() {
        if (binding == null) {
            return
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        binding!!.postList.visibility = View.VISIBLE
        binding!!.refreshLayout.setEnableLoadMore(true)
    }

    override fun setHasMore(loadMore: Boolean) {
        if (binding == null) {
            return
        }
        // The flag is passed as the success result of finishRefresh.
        binding!!.refreshLayout.finishRefresh(loadMore)
    }

    /**
     * An empty Bundle stands in when no arguments were set, so callers never get null.
     */
    override fun getData(): Bundle = arguments ?: Bundle()

    override fun refreshPosts() {
        if (binding == null) {
            return
        }
        // Resets the app bar offset to 0 so the header is fully expanded, then puts the list at
        // position 0 with no offset.
        val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        // This local shadows the field and throws if postList has no layout manager.
        val layoutManager = binding!!.postList.layoutManager
        (layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(0, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement PostUploadProvider.
        communityHost = activity as PostUploadProvider
    }

    /**
     * The view references are cleared here and in onDestroyView. The view callbacks and event
     * handlers return early while binding is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        errorView = null
        emptyView = null
        binding = null
    }

    /**
     * The fragment can outlive its view; a later createView sets binding again, and the cleared
     * placeholders are then inflated from the new binding's stubs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        errorView = null
        emptyView = null
        binding = null
    }

    override fun onPostsLoaded() {
        // Rebinds every post row, used when the whole list has been replaced.
        postAdapter.notifyDataSetChanged()
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postDetailOperation(
        event: PostOperationEvent
    ) {
        // Types 1 to 4 each pass the post id to a different presenter method; any other type is
        // ignored.
        when (event.getType()) {
            1 -> presenter.showCommentCount(event.getPostId())
            2 -> presenter.showLikeCount(event.getPostId())
            3 -> presenter.showTotalCount(event.getPostId())
            4 -> presenter.showPostPosition(event.getPostId())
        }
    }

    override fun removeItem(position: Int) {
        postAdapter.notifyItemRemoved(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadProgress(
        event: PostUploadEvent
    ) {
        // Upload events can arrive while no view exists, so they are dropped then.
        if (binding == null) {
            return
        }
        // Type 0 starts tracking a new upload and shows "0/total"; types 1 and 2 update the count,
        // e.g. "1/3"; type 3 ends the upload with success or failure.
        when (event.type) {
            0 -> {
                uploadPostId = event.postTag
                binding!!.postUploadLayout.visibility = View.VISIBLE
                binding!!.uploadHintText.visibility = View.VISIBLE
                binding!!.uploadProgressText.visibility = View.VISIBLE
                binding!!.againUploadText.visibility = View.GONE
                binding!!.deleteText.visibility = View.GONE
                binding!!.uploadProgressText.text = "0/${event.fileTotalNum}"
            }
            // Events whose tag differs from uploadPostId are dropped, so a stale upload cannot
            // overwrite the current progress.
            1, 2 -> if (event.postTag == uploadPostId) {
                binding!!.uploadProgressText.text = "${event.uploadFileNum}/${event.fileTotalNum}"
            }
            3 -> {
                if (event.postTag == uploadPostId) {
                    if (event.isSuccess) {
                        binding!!.postUploadLayout.visibility = View.GONE
                        // After a successful upload the bar hides and the presenter gets the same
                        // showEmpty call as a pull-to-refresh.
                        presenter.showEmpty()
                    } else {
                        binding!!.postUploadLayout.visibility = View.VISIBLE
                        binding!!.uploadHintText.visibility = View.GONE
                        binding!!.uploadProgressText.visibility = View.GONE
                        binding!!.againUploadText.visibility = View.VISIBLE
                        binding!!.deleteText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
