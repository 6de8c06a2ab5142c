/*
 * Lists posts held by a presenter in a pull-to-refresh RecyclerView and turns item taps into
 * presenter calls, confirm and share dialogs, or launches of the detail and edit screens. The
 * presenter is built from this activity and reports back through the MyPostListView callbacks.
 * Those callbacks either fire adapter notifications or switch which of the list, the empty page
 * and the no-network page is visible. Both fallback pages come from view stubs that are inflated
 * on first use and only toggled after that. Post operation events from the event bus are forwarded
 * to the presenter by post id, and launch results are passed on to the share helper.
 */
package com.galravex.legendbox.main.community.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import app.shared.lib.core.ConfirmDialog
import core.base.MvpActivity
import app.shared.lib.databinding.ActivityMyPostBinding
import app.dialog.QqShareDialog
import app.community.adapter.MyPostAdapter
import app.community.games.view.MyPostListView
import app.community.games.view.MyPostView
import app.community.event.PostOperationEvent
import app.community.detail.MyPostPresenter
import app.lorletra.QqShareHelper
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的发帖列表页面
 */

class MyPostActivity : MvpActivity<MyPostView>(), MyPostListView {


    /** 布局 */
    private val binding by lazy { ActivityMyPostBinding.inflate(layoutInflater) }

    /** 帖子适配器 */
    private lateinit var postAdapter: MyPostAdapter

    /** 帖子缺省页 */
    private var emptyView: View? = null

    /** 无网络显示界面 */
    private var errorView: View? = null

    /**
     * The presenter receives this activity so it can call the list callbacks below; the rest of
     * the class reaches it through presenter.
     */
    override fun createPresenter(): MyPostView = MyPostPresenter(this)

    // 订阅帖子操作事件 (postDetailOperation)
    override fun isEventBusEnabled(): Boolean = true

    /**
     * Rebinds every row. Like the other notify callbacks it needs postAdapter, which is lateinit
     * and only assigned in setupRecyclerView, so it must not run before initView.
     */
    override fun hideMyPostLoading() {
        postAdapter.notifyDataSetChanged()
    }

    /**
     * The parameter is used as a row position: that row is removed and the rows after it shift up
     * by one. For example, removing 2 from five rows leaves positions 0 to 3.
     */
    override fun setMyPostItemCount(pos: Int) {
        postAdapter.notifyItemRemoved(pos)
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Reports count new rows starting at positionStart. For example, with 10 rows present and 10
     * more added at the end, the call is (10, 10).
     */
    override fun notifyMyPostChanged(positionStart: Int, count: Int) {
        postAdapter.notifyItemRangeInserted(positionStart, count)
    }

    /**
     * Only attaches the layout; because binding is lazy, this first access is what inflates it.
     */
    override fun initData() {
        setContentView(binding.root)
    }

    /**
     * 设置recyclerView
     */
    fun setupRecyclerView() {
        // The click handlers below index presenter.getMyPosts() with the adapter position, so the
        // adapter's rows and that list must stay in the same order.
        postAdapter = MyPostAdapter(this, presenter.getMyPosts())

        binding.rvPostList.adapter = postAdapter
        binding.rvPostList.layoutManager = LinearLayoutManager(this)
        // Adds vertical spacing between rows, sized from the dp_8 dimension and drawn with the
        // given color resource.
        val dividerDecoration = EdgeOffsetDecoration(
            LinearLayoutManager.VERTICAL,
            resources.getDimensionPixelSize(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.color_30E2E2E2)
        )

        binding.rvPostList.addItemDecoration(dividerDecoration)

        // 关闭item动画
        binding.rvPostList.itemAnimator = null

        postAdapter.setClickListener(object : MyPostAdapter.OnPostActionListener {
            override fun onDeleteClick(position: Int) {
                // Deletion goes to the presenter only after the user confirms, with the position
                // captured when the delete icon was tapped; cancel does nothing.
                val dialog = ConfirmDialog(this@MyPostActivity)
                dialog.setMessage(resources.getString(R.string.is_delete_post))
                dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        presenter.onMyPostTabSelected(position)
                    }

                    override fun onCancel() {}
                })
                dialog.show()
            }

            override fun onCommentClick(position: Int) {
                // Opens the detail screen for the tapped post by its id.
                PostDetailActivity.startPostDetail(
                    this@MyPostActivity,
                    presenter.getMyPosts()[position].postId
                )
            }

            override fun onShareClick(position: Int) {
                val shareOptionDialog = QqShareDialog(this@MyPostActivity)
                shareOptionDialog.setListener(object :
                    QqShareDialog.ShareListener {
                    // The WeChat choice goes to openMyPostDetailAt and the QQ choice to
                    // openMyPostAt, each with this activity and the row position.
                    override fun onWeChatSelected() {
                        presenter.openMyPostDetailAt(this@MyPostActivity, position)
                    }

                    override fun onQqSelected() {
                        presenter.openMyPostAt(this@MyPostActivity, position)
                    }
                })
                shareOptionDialog.show()
            }

            override fun onLikeClick(position: Int) {
                presenter.onMyPostCollected(position)
            }

            override fun onReportClick(position: Int) {
                // Opens the editor in modify mode, prefilled with the post's community, id, title,
                // category and rich content, all read from the same list entry.
                PostEditActivity.start(
                    this@MyPostActivity,
                    communityId = presenter.getMyPosts()[position].communityId,
                    isModify = true,
                    postId = presenter.getMyPosts()[position].postId,
                    title = presenter.getMyPosts()[position].title,
                    cateId = presenter.getMyPosts()[position].cateId,
                    content = presenter.getMyPosts()[position].richContent
                )

            }

        })

        // Both gestures only delegate to the presenter. Ending them is left to
        // setMyPostLoadingMore, setMyPostListEnabled and showMyPostEmpty, which call the matching
        // finish methods.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMoreMyPosts()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshMyPosts()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are not forwarded, so the share helper only sees successful
        // returns.
        if (resultCode == RESULT_OK) {
            QqShareHelper.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * 帖子详情操作结果回调
     * @param event PostOperationEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postDetailOperation(event: PostOperationEvent) {
        // Type 1 goes to onMyPostDeleted and type 2 to onMyPostLiked, both keyed by post id; any
        // other type is ignored.
        when (event.type) {
            1 -> presenter.onMyPostDeleted(event.postId)
            2 -> presenter.onMyPostLiked(event.postId)
        }
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    /**
     * True shows the list and hides the no-network page if it exists; false hides the list and
     * shows that page.
     */
    override fun setMyPostRefreshing(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            // The null check makes the stub inflate only once, with its reload button wired at
            // that moment; later offline calls take the else branch and just make the page visible
            // again.
            if (errorView == null) {

                errorView = binding.noNetworkStub.inflate()
                errorView?.apply {
                    val button: Button = findViewById(R.id.btn_reload)
                    button.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // 判断网络状态是否ok
                            if (NetworkUtils2.isNetworkConnected()) {
                                // Only when connected is the error view hidden and
                                // the list shown again before reloading. Otherwise both stay as
                                // they are and only a toast appears.
                                errorView?.visibility = View.GONE
                                binding.refreshLayout.visibility = View.VISIBLE
                                // Once the views are swapped back, reloading is left to
                                // presenter.showMyPostsEmpty.
                                presenter.showMyPostsEmpty()
                            } else {
                                // 提示网络不好
                                ToastUtil.show(R.string.network_error)
                            }
                        }

                    })
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebinds only the row at position and leaves the others untouched.
     */
    override fun setMyPostTab(position: Int) {
        postAdapter.notifyItemChanged(position)
    }

    /**
     * Hides the empty page if it was ever inflated and shows the list.
     */
    override fun resetMyPostList() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun setMyPostLoadingMore(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun showMyPostEmpty() {
        // Ends a pending load-more and marks that no further pages exist, so the footer stops
        // asking for more.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Ends a pull-to-refresh, passing isSuccess through as its result.
     */
    override fun setMyPostListEnabled(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun showMyPostContent() {
        // Shows the empty page, not the list. On the first call the stub is inflated and its hint
        // text set; later calls just make it visible. The list is hidden in both cases.
        if (emptyView == null) {
            emptyView = binding.emptyPageStub.inflate()
            emptyView?.apply {
                val tipsTv: TextView = findViewById(R.id.tv_hint)
                tipsTv.text = this@MyPostActivity.resources.getString(R.string.no_post)
            }
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras; its data comes only through the presenter.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MyPostActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
