/*
 * Shows the user's collected posts as a pull-to-refresh, load-more list that CollectionPresenter
 * drives through the CollectionPagedView callbacks. The adapter is built over the presenter's own
 * list object, so the presenter changes the data and then calls refreshList or setCurrentPage to
 * redraw. Pull and load-more gestures go to the presenter, which ends them through setRefreshing,
 * setLoadingMore or showNoMoreData. The empty view and the no-network view are inflated from
 * ViewStubs the first time they are needed and only shown or hidden after that. Like, collect and
 * follow events sent over the event bus are turned into presenter toggles.
 */
package app.transaction.collection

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
import core.base.MvpFragment
import app.ui.binding.FragmentTransactionCollectBinding
import app.dialog.QqShareDialog
import app.community.event.PostOperationEvent
import app.ui.collect.adapter.PostCollectAdapter
import app.ui.collect.presenter.CollectionPresenter
import app.ui.collect.view.CollectionPagedView
import app.lorletra.QqShareHelper
import app.ui.EdgeOffsetDecoration
import app.ui.gone
import app.ui.visible
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.view.PostDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransactionCollectionFragment : MvpFragment<CollectionPresenter>(), CollectionPagedView {

    /**
     * Assigned in createView, so every method below that touches the views must run after it.
     */
    private lateinit var binding: FragmentTransactionCollectBinding

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Set in initView; refreshList or setCurrentPage called before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var postAdapter: PostCollectAdapter
    /**
     * Null until showEmpty first runs; a ViewStub can be inflated only once, so the inflated view
     * is kept here and reused.
     */
    private var emptyView: View? = null

    /**
     * Null until setLoading(false) first runs, for the same single-inflate reason as emptyView.
     */
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionCollectBinding.inflate(inflater)
        return binding.root
    }

    /**
     * isSuccess false ends the pull animation in the failed state instead of the finished one.
     */
    override fun setRefreshing(isSuccess: Boolean) {
        binding.smartRefresh.finishRefresh(isSuccess)
    }

    override fun setLoadingMore(isSuccess: Boolean) {
        binding.smartRefresh.finishLoadMore(isSuccess)
    }

    override fun showNoMoreData() {
        binding.smartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun createPresenter(): CollectionPresenter {
        return CollectionPresenter(this)
    }

    override fun showEmpty() {
        // 首次显示时才取出无数据视图并设置提示文字
        if (emptyView == null) {
            emptyView = binding.commonEmptyPageViewstub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.setText(getString(R.string.empty_collect))
        }

        emptyView?.visible()
    }

    override fun hideEmpty() {
        emptyView?.gone()
    }

    /**
     * Only RESULT_OK results reach QqShareHelper; cancelled or failed results stop here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            QqShareHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Events arrive keyed by postId, not list position: type 2 toggles like, 3 toggles collect and
     * 4 toggles follow, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postDetailOperation(event: PostOperationEvent) {
        when (event.type) {
            2 -> {
                presenter.toggleLike(event.postId)
            }
            3 -> {
                presenter.toggleCollect(event.postId)
            }
            4 -> {
                presenter.toggleFollow(event.postId)
            }
        }
    }

    /**
     * Empty versus non-empty is checked before notifying, so the empty view matches the list size
     * that the rebind will show.
     */
    override fun refreshList() {
        if (presenter.getCollectList().isEmpty()) {
            showEmpty()
        } else {
            hideEmpty()
        }

        // A full rebind, because the adapter was built over presenter.getCollectList() rather than its
        // own list.
        postAdapter.notifyDataSetChanged()
    }

    /**
     * true shows the list and hides the error view, which does nothing if that view was never
     * inflated; false hides the list and shows the error view, inflating it on first use.
     */
    override fun setLoading(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.smartRefresh.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.smartRefresh.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate().apply {
                    findViewById<Button>(R.id.btn_reload).setOnClickListener {
                        // Connectivity is checked again on each tap; the list is restored and
                        // refreshed only when connected, otherwise the error view stays and a
                        // toast is shown.
                        if (NetworkUtils2.isNetworkConnected()) {
                            errorView?.visibility = View.GONE
                            binding.smartRefresh.visibility = View.VISIBLE
                            presenter.refresh()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    override fun setCurrentPage(position: Int) {
        // Redraws a single row by position; the presenter uses this when one item changes instead
        // of the whole list.
        postAdapter.notifyItemChanged(position)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Handing over the presenter's list object means there is no copy to keep in sync.
        postAdapter = PostCollectAdapter(requireContext(), presenter.getCollectList())
        binding.rvCollection.adapter = postAdapter
        binding.rvCollection.layoutManager = LinearLayoutManager(requireContext())
      

        val divider = EdgeOffsetDecoration(
            LinearLayoutManager.VERTICAL,
            resources.getDimensionPixelSize(R.dimen.dp_8),
            ContextCompat.getColor(requireContext(), R.color.color_30E2E2E2)
        )
        // The same 8dp dimension used for the row spacing is also given to setFirstOffset.
        divider.setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        binding.rvCollection.addItemDecoration(divider)
        // With no item animator, notifyItemChanged redraws a row in place and does not crossfade
        // it.
        binding.rvCollection.itemAnimator = null

        postAdapter.setOnPostActionListener(object : PostCollectAdapter.OnPostActionListener {
            override fun onItemClick(position: Int) {
            
                // The position is turned into a postId by reading the presenter's list at click
                // time.
                PostDetailActivity.startPostDetailFromFragment(
                    this@TransactionCollectionFragment,
                        presenter.getCollectList()[position].postId)
            }
            override fun onShareClick(position: Int) {
                // Both share choices pass the host activity and the row position to the presenter:
                // the onWeChatSelected callback goes to sharePostLink and onQqSelected goes to
                // sharePostLinkWithActivity.
                val  share = QqShareDialog(activity!!).apply {
                    setListener(object : QqShareDialog.ShareListener {
                        override fun onWeChatSelected() {
                            presenter.sharePostLink(activity!!, position)
                        }

                        override fun onQqSelected() {
                            presenter.sharePostLinkWithActivity(activity!!, position)
                        }
                    })
                }
                share.show()
            }

            // Row taps send a list position, while the event-bus toggles above send a postId.
            override fun onLikeClick(position: Int) {
                presenter.requestLike(position)
            }

            override fun onCollectClick(position: Int) {
                presenter.requestCollect(position)
            }
        })


        // Pulling down calls refresh and pulling up calls loadNextPage; the results come back
        // through the finish callbacks above.
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }
}
