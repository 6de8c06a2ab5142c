/*
 * Shows the user's collected posts in a pull-to-refresh list driven by PostCollectPresenter,
 * acting as the PostCollectView that the presenter calls back. initViews builds a
 * PostCollectAdapter over presenter.postList. It routes comment, share, like and collect taps to
 * the post detail screen, a share dialog or presenter requests, and maps refresh and load-more
 * gestures to presenter.refresh and loadNextPage. The presenter then drives the screen through
 * setLoading, notifyDataSetChanged and the finish callbacks, which switch between the list, a
 * retry view and an empty view. Post changes made elsewhere arrive as PostOperationEvent on the
 * main thread and are applied through the presenter, and QQ share results come back through
 * onActivityResult.
 */
package app.collection.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.community.collect.adapter.PostCollectAdapter
import app.community.collect.contract.PostCollectView
import app.community.collect.presenter.PostCollectPresenter
import community.event.PostOperationEvent
import app.ui.binding.RecyclerRefreshBinding4
import app.dialog.QqShareDialog
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.qqgroup.QqShare
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.community.view.PostDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostCollectFragment : BaseMvpFragment<PostCollectPresenter>(), PostCollectView {

    private lateinit var binding: RecyclerRefreshBinding4
    private var emptyView: View? = null
    private var retryView: View? = null

    private lateinit var postAdapter: PostCollectAdapter

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerRefreshBinding4.inflate(inflater)
        return binding.root
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Redraws one row at an index into presenter.postList and leaves the empty view as it is.
     */
    override fun notifyItemChanged(position: Int) {
        postAdapter.notifyItemChanged(position)
    }

    fun hideEmptyView() {
        emptyView?.let { ViewUtils.hide(it) }
    }

    override fun initViews(view: View) {
        super.initViews(view)

        // presenter.postList must already exist here, since the adapter and every click handler
        // below read posts from it by position.
        postAdapter = PostCollectAdapter(requireContext(), presenter.postList)
        binding.recyclerView.adapter = postAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = SpacingItemDecoration(
            1,
            resources.getDimensionPixelSize(DimenRes.divider_size),
            ContextCompat.getColor(requireContext(), ColorRes.divider_color)
        ).apply {
            setFirstOffset(resources.getDimensionPixelSize(DimenRes.divider_size))
        }
        binding.recyclerView.addItemDecoration(itemDecoration)

        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        postAdapter.setListener(object : PostCollectAdapter.CollectItemListener {
            override fun onCommentClick(position: Int) {
                // Opens the detail screen from this fragment for the post at the tapped position,
                // using that post's postId.
                PostDetailActivity.startPostDetailFromFragment(
                    this@PostCollectFragment,
                    presenter.postList[position].postId
                )
            }

            override fun onShareClick(position: Int) {
                // A new QqShareDialog is built for each tap. The chosen option is handled by a
                // PostOptionListener that holds this fragment and the tapped position. activity!!
                // throws if the fragment is detached.
                QqShareDialog(activity!!).apply {
                    setListener(PostOptionListener(this@PostCollectFragment, position))
                    show()
                }
            }

            override fun onLikeClick(position: Int) {
                presenter.requestLike(position)
            }

            override fun onCollectClick(position: Int) {
                presenter.requestCollect(position)
            }

        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

        })
    }

    /**
     * true shows the list and hides any retry view. false hides the list and shows the retry view:
     * errorStub is inflated only on the first failure, and the stored view is shown again on later
     * ones.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.refreshLayout.setVisibility(View.VISIBLE)

            retryView?.setVisibility(View.GONE)
        } else {
            binding.refreshLayout.setVisibility(View.GONE)

            if (retryView == null) {
                retryView = binding.errorStub.inflate().also { view ->
                    view.findViewById<Button>(ViewIds.retry_button).setOnClickListener {
                        // Without a network, the retry view stays in place and only a centered
                        // no_network toast appears.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            // The retry view is hidden before the list is shown and
                            // reloaded.
                            retryView?.setVisibility(View.GONE)

                            binding.refreshLayout
                                .setVisibility(View.VISIBLE)

                            presenter.refresh()
                        } else {
                            ToastUtils.showCenterToast(StringRes.no_network)
                        }
                    }
                }
            } else {
                retryView!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * The empty view is chosen from the presenter's list before the adapter redraws. An emptied
     * list therefore shows the empty_collect text, and a refilled list hides it.
     */
    override fun notifyDataSetChanged() {
        if (presenter.postList.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }

        postAdapter.notifyDataSetChanged()
    }

    /**
     * finishRefresh and finishLoadMore stop the refresh layout's indicators, with the flag passed
     * through as the success result.
     */
    override fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.finishRefresh(refreshing)
    }

    override fun setLoadingMore(loading: Boolean) {
        binding.refreshLayout.finishLoadMore(loading)
    }

    /**
     * Ends loading more and marks the list as having no further pages.
     */
    override fun showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * The empty_collect text is set only the first time, when emptyView is first taken from the
     * binding. Later calls just show the stored view.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = binding.emptyStub
            emptyView?.findViewById<TextView>(ViewIds.empty_text)
                ?.text = getString(StringRes.empty_collect)
        }

        emptyView?.let { ViewUtils.show(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postDetailOperation(event: PostOperationEvent) {
        // Only types 2, 3 and 4 are handled. They map to a local like update, a collect toggle and
        // a follow toggle for the event's post id, and any other type is ignored.
        when(event.getType()) {
            2 -> {
                presenter.updateLikeLocally(event.getPostId())
            }

            3 -> {
                presenter.toggleCollect(event.getPostId())
            }

            4 -> {
                presenter.toggleFollow(event.getPostId())
            }
        }
    }

    override fun createPresenter(): PostCollectPresenter {
        return PostCollectPresenter(this)
    }

    /**
     * Only RESULT_OK results are forwarded to QqShare; other result codes go no further than the
     * base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            QqShare.onActivityResult(requestCode, resultCode, data)
        }
    }

}
