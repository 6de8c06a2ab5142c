/*
 * Shows a paged list of balance detail entries in a pull-to-refresh list, and swaps in a retry
 * page or an empty page when the presenter reports no network or no data. The presenter owns the
 * item list and the adapter is built over that same list, so the presenter changes the data and
 * then calls the notify methods here to redraw. Pull-down and pull-up gestures go to the
 * presenter's refresh and loadMore, and it answers through the finish and no-more-data callbacks.
 * Each extra page comes from a view stub that is inflated the first time it is needed and only
 * toggled after that.
 */
package app.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.home.callback.BalanceDetailView
import app.home.presenter.detail.BalanceDetailPresenter
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.SpacingItemDecoration
import app.ui.binding.RecyclerListBinding2
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BalanceDetailFragment : BaseMvpFragment<BalanceDetailPresenter>(), BalanceDetailView {
    private lateinit var binding: RecyclerListBinding2
    private lateinit var adapter: BalanceDetailAdapter
    private var retryPage: View? = null
    private var emptyPage: View? = null
    /**
     * The presenter gets this fragment as its view callback, so its results arrive through the
     * overrides below.
     */
    override fun createPresenter(): BalanceDetailPresenter = BalanceDetailPresenter(this, 1)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding2.inflate(inflater)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The adapter is handed presenter.items, the list the presenter fills, so new entries
        // appear once one of the notify methods below is called.
        adapter = BalanceDetailAdapter(requireContext(), presenter.items)
        binding.recyclerView.adapter = adapter
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        // The gap between items comes from one dimension, and the top and bottom edges come from
        // another.
        val space = SpacingItemDecoration(1, resources.getDimensionPixelSize(DimenRes.spacing))
        space.setTopSpacing(resources.getDimensionPixelSize(DimenRes.padding))
        space.setBottomSpacing(resources.getDimensionPixelSize(DimenRes.padding))
        binding.recyclerView.addItemDecoration(space)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

        })
    }

    /**
     * Offline hides the list and shows the retry page. Online shows the list and hides the retry
     * page if it was ever created.
     */
    override fun setNetworkEnabled(enabled: Boolean) {
        if (enabled) {
            binding.refreshLayout.visibility = View.VISIBLE
            if (retryPage != null) {
                retryPage!!.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (retryPage == null) {
                // A view stub can be inflated only once, so the inflated page is kept in retryPage
                // and later offline calls just make it visible again.
                retryPage = binding.errorStub.inflate()
                val button = retryPage!!.findViewById<Button>(ViewIds.retryButton)
                button.setOnClickListener(View.OnClickListener {
                    // The page is hidden and the list refreshed only if a connection exists at
                    // tap time. Otherwise a toast shows and the page stays.
                    if (NetworkUtils2.isConnected()) {
                        retryPage?.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        presenter.refresh()
                    } else {
                        ToastUtils.showCenterToast(StringRes.networkError)
                    }
                })
            } else {
                retryPage!!.visibility = View.VISIBLE
            }
        }
    }

    override fun showEmptyView() {
        if (emptyPage == null) {
            // The empty page is inflated from loadingStub only once, and its hint text is set at
            // that time. Later calls only show it again.
            emptyPage = binding.loadingStub.inflate()
            val hint = emptyPage!!.findViewById<TextView>(ViewIds.hintText)
            hint.text = resources.getString(StringRes.emptyHint)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMoreData(hasNext: Boolean) {
        binding.refreshLayout.setNoMoreData(hasNext)
    }

    override fun finishLoadMoreNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    /**
     * Does nothing until showEmptyView has inflated the empty page. After that it hides that stub
     * and brings the refresh layout back.
     */
    override fun hideLoading() {
        if (emptyPage != null) {
            binding.loadingStub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun notifyItemRangeInserted(startIndex: Int, endIndex: Int) {
        adapter.notifyItemRangeInserted(startIndex, endIndex)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
