/*
 * Shows exchange records in a pull-to-refresh list driven by ExchangeListPresenter, which calls
 * back through the ListPageView methods. The adapter wraps the presenter's exchangeList, so the
 * presenter fills it and then calls notifyDataChanged. The screen swaps between the refresh
 * layout, an empty view from firstStub and a retry error view from secondStub. Views exist only
 * between createView and onDestroyView.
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
import app.integral.adapter.ExchangeRecordAdapter
import app.ui.binding.RefreshListBinding13
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import integral.contract.ExchangeListView
import integral.contract.ListPageView
import integral.presenter.ExchangeListPresenter

class ExchangeFragment : BaseMvpFragment<ExchangeListView>(), ListPageView {

    private var binding: RefreshListBinding13? = null
    /**
     * Throws if read before createView or after onDestroyView, so presenter callbacks must arrive
     * while the view exists.
     */
    private val vb get() = binding!!

    private var adapter: ExchangeRecordAdapter? = null
    /**
     * Both stub views stay null until first shown, since a ViewStub inflates only once; later
     * calls just toggle visibility.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshListBinding13.inflate(inflater, container!!, false)
        return binding!!.rootView
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        val recyclerView = vb.recyclerView
        adapter = ExchangeRecordAdapter(
            recyclerView.context,
            presenter.exchangeList
        )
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
                presenter.showEmptyView()
            }
        })
    }

    /**
     * true brings the list back and hides any error view; false hides the list and shows the error
     * view, inflating secondStub and wiring retry on the first failure only.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            vb.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            vb.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = vb.secondStub.inflate().also { view ->
                    view.findViewById<Button>(ViewIds.retryButton).setOnClickListener {
                        // Retry rechecks the network: offline, a centered toast appears and the
                        // error view stays; online, the list returns and the presenter reloads.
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
     * The list is hidden in both branches; finishRefresh is what brings it back and hides this
     * view.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = vb.firstStub.inflate().also {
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
     * Differs from the layout's own finishRefresh: this only undoes showEmptyView and does not end
     * the refresh animation.
     */
    override fun finishRefresh() {
        emptyView?.visibility = View.GONE
        vb.refreshLayout.visibility = View.VISIBLE
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Nulling the stub views matters: the new binding after recreation has fresh stubs, and stale
     * references would point into the destroyed tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        emptyView = null
        errorView = null
    }

    override fun createPresenter() = ExchangeListPresenter(this)
}
