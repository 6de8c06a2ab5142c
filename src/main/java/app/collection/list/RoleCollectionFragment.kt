/*
 * Lists the user's collected items with CollectionAdapter in a pull-to-refresh view driven by
 * CollectionListPresenter, acting as the CollectListView the presenter calls back. initViews
 * builds the adapter over presenter.getCollectList(), adds a top gap to every row and only then
 * wires the listeners. A tap opens the item's detail screen. A long press asks for confirmation,
 * and on confirm RoleDeleteListener has the presenter delete that position. Presenter callbacks
 * switch between the list, a lazily created retry view and an empty view, and end the refresh and
 * load-more indicators.
 */
package app.collection.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.CommonDialog
import app.base.mvp.BaseMvpFragment
import app.community.collect.contract.CollectListView
import app.community.collect.presenter.CollectionListPresenter
import app.ui.binding.RecyclerRefreshBinding4
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.ViewUtils
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RoleCollectionFragment : BaseMvpFragment<CollectionListPresenter>(), CollectListView {

    private lateinit var binding: RecyclerRefreshBinding4
    private var emptyView: View? = null
    private var retryView: View? = null
    /**
     * Nullable and assigned in initViews. The safe calls make setItemClickListener and
     * notifyDataSetChanged do nothing before then.
     */
    private var adapter: CollectionAdapter? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerRefreshBinding4.inflate(inflater)
        return binding.root
    }

    fun hideEmptyView() {
        emptyView?.let { ViewUtils.hide(it) }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Created before initListeners runs, so setItemClickListener has an adapter to attach to.
        adapter = CollectionAdapter(presenter.getCollectList())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row, including the first, gets 8dp, converted to pixels, above it. Nothing
                // is added below or at the sides.
                outRect.top = DensityUtils2.dp2px(requireContext(), 8.0f)
            }
        })
        initListeners()
    }

    private fun initListeners() {
        // 为CollectionAdapter设置点击监听器
        adapter?.setItemClickListener(object : CollectionAdapter.ItemClickListener {
            override fun onItemLongClick(position: Int) {
                // 弹出对话框，询问是否删除
                val builder = CommonDialog.Builder(requireContext())
                builder.setTitle(getString(StringRes.confirm_delete_collect))
                // RoleDeleteListener keeps the long-pressed position, and nothing is deleted
                // unless the dialog's positive action is chosen.
                builder.setCallback(RoleDeleteListener(this@RoleCollectionFragment, position))
                builder.build().show()
            }

            override fun onItemClick(position: Int) {
                // id, serverid and server_name are read from the presenter's list at the tapped
                // position, so the list must still hold that index when the click arrives.
                RoleDetailActivity.start(
                    requireContext(),
                    presenter.getCollectList()[position].id,
                    presenter.getCollectList()[position].serverid,
                    presenter.getCollectList()[position].server_name
                )
            }

        })

        // 刷新加载 监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 触发刷新
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 触发加载下一页
                presenter.loadNextPage()
            }

        })
    }

    /**
     * true shows the list and hides the retry view. false hides the list and shows the retry view,
     * inflating errorStub only once and keeping the result for later failures.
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
                        // Retry hides the retry view, shows the list and refreshes only when a
                        // network is available. Otherwise it shows the no_network toast and leaves
                        // the retry view in place.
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
     * Whether the list is empty is decided from presenter.getCollectList() before the adapter
     * redraws all rows.
     */
    override fun notifyDataSetChanged() {
        if (presenter.getCollectList().isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Passes the flag to finishRefresh as the refresh outcome; setLoadingMore does the same for
     * finishLoadMore.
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
     * The empty_collect text is applied once, when emptyView is first assigned. Later calls only
     * show it.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = binding.emptyStub
            emptyView?.findViewById<TextView>(ViewIds.empty_text)
                ?.text = getString(StringRes.empty_collect)
        }

        emptyView?.let { ViewUtils.show(it) }
    }

    override fun createPresenter(): CollectionListPresenter {
        return CollectionListPresenter(this)
    }

}
