/*
 * Lists points income in a pull-to-refresh view run by RevenueListPresenter, which reports back
 * through RevenueListPageView. The adapter wraps presenter.revenueList; the presenter changes that
 * list, then calls notifyDataChanged to redraw. Pulling down calls refresh and pulling up calls
 * loadNextPage. An empty view from stubTop and a retry error view from stubBottom replace the list
 * when needed.
 */
package app.integral.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.ids.StringRes
import app.ids.ViewIds
import app.integral.adapter.RevenueAdapter
import app.ui.binding.RefreshListBinding6
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import integral.contract.RevenueListPageView
import integral.contract.RevenueListView
import integral.presenter.RevenueListPresenter

/**
 * 积分收益
 */
class RevenueFragment : BaseMvpFragment<RevenueListView>(), RevenueListPageView {

    private var binding: RefreshListBinding6? = null
    /**
     * Valid only from createView until onDestroyView; outside that window the non-null assertion
     * throws.
     */
    private val vb get() = binding!!

    private var adapter: RevenueAdapter? = null
    private var emptyView: View? = null
    /**
     * Null until first shown: each stub inflates once, so the inflated view is kept and later
     * toggled by visibility.
     */
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshListBinding6.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        val recyclerView = vb.recyclerView
        adapter = RevenueAdapter(recyclerView.context, presenter.revenueList)
        //  设置LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //  设置Adapter
        recyclerView.adapter = adapter
        //  设置事件监听
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }
        })
    }

    /**
     * Example: a first call with false hides the list, inflates stubBottom and binds retry; a
     * second false only makes that view visible again; true hides it and restores the list.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            vb.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            vb.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = vb.stubBottom.inflate().also { view ->
                    view.findViewById<Button>(ViewIds.retryButton).setOnClickListener {
                        // No network means a centered toast and no state change; with a network
                        // the list is restored before reloadPage runs.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            vb.refreshLayout.visibility = View.VISIBLE
                            presenter.reloadPage()
                        } else {
                            ToastUtils.showCenterToast(StringRes.networkError)
                        }
                    }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Either branch leaves the refresh layout gone, so the empty view is the only content until
     * finishRefresh.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = vb.stubTop.inflate().also {
                it.findViewById<TextView>(ViewIds.emptyText)
                    .text = resources.getString(StringRes.noData)
            }
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        vb.refreshLayout.visibility = View.GONE
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        vb.refreshLayout.setNoMoreData(enabled)
    }

    override fun showNoMoreData() {
        vb.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun setLoadMoreVisible(visible: Boolean) {
        vb.refreshLayout.finishLoadMore(visible)
    }

    override fun setRefreshing(refreshing: Boolean) {
        vb.refreshLayout.finishRefresh(refreshing)
    }

    /**
     * Reverses showEmptyView; the refresh animation itself is ended separately through
     * setRefreshing.
     */
    override fun finishRefresh() {
        emptyView?.visibility = View.GONE
        vb.refreshLayout.visibility = View.VISIBLE
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Drops the binding and both stub views so a recreated view inflates its own stubs instead of
     * reusing ones from the destroyed tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        emptyView = null
        errorView = null
    }

    override fun createPresenter() = RevenueListPresenter(this)
}
