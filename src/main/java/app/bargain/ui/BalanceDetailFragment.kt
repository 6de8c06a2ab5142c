/*
 * Shows a paged list of balance entries in a RecyclerView whose adapter reads the presenter's
 * items list, and passes pull-to-refresh and load-more gestures straight to the presenter. The
 * presenter drives the screen back through the view methods: it notifies the adapter, ends the
 * refresh or load-more animation, and switches between the list, an empty page and a network error
 * page. Both pages come from ViewStubs, which are inflated on first use and afterwards only shown
 * or hidden. Every method reads binding, so createView has to run before initView and the rest.
 */
package app.bargain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpFragment
import app.ui.binding.FragmentBalanceDetailBinding
import app.user.contract.BalanceListView
import app.user.home.presenter.BalanceListPresenter
import app.ui.EdgeOffsetDecoration
import app.util.NetworkUtils
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

/**
 * 余额明细
 */
class BalanceDetailFragment : MvpFragment<BalanceListPresenter>(), BalanceListView {
    private lateinit var binding: FragmentBalanceDetailBinding

    private lateinit var adapter: BalanceDetailAdapter

    private var emptyPageView: View? = null

    private var errorPageView: View? = null

    override fun createPresenter(): BalanceListPresenter {
        return BalanceListPresenter(this, 1)
    }

    override fun initView(view: View) {
        super.initView(view)

        // The adapter is handed presenter.items itself, and the notify methods below pass only
        // positions and counts, so rows are read from that list.
        adapter = BalanceDetailAdapter(requireContext(), presenter.items)

        binding.balanceList.adapter = adapter
        binding.balanceList.layoutManager = LinearLayoutManager(requireContext())

        // dp_0 goes to the decoration's constructor, while dp_8 is set for both the first and last
        // offsets, so the two ends of the list are spaced apart from the value the constructor
        // receives.
        val itemOffset = resources.getDimensionPixelSize(R.dimen.dp_0)
        val edgeOffset = resources.getDimensionPixelSize(R.dimen.dp_8)
        val itemDecoration = EdgeOffsetDecoration(1, itemOffset)
        itemDecoration.setFirstOffset(edgeOffset)
        itemDecoration.setLastOffset(edgeOffset)
        binding.balanceList.addItemDecoration(itemDecoration)

        // The gestures only ask the presenter for data; the spinner each one starts is ended later
        // by setRefreshEnabled, setLoadMoreEnabled or finishLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    /**
     * The rows must already be in the list. For example, after load-more appends 10 entries to 20,
     * the call is (20, 10), and only rows 20 to 29 are bound.
     */
    override fun notifyItemRangeInserted(startPosition: Int, count: Int) {
        adapter.notifyItemRangeInserted(startPosition, count)
    }

    /**
     * 重置内容
     */
    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * 切换内容与网络错误页
     */
    override fun setRefreshing(refreshing: Boolean) {
        // true shows the list layout and hides the error page if it exists, and false does the
        // reverse. The null check matters because a ViewStub can be inflated only once, so the
        // inflated view is kept and later just shown again.
        if (refreshing) {
            binding.refreshLayout.visibility = View.VISIBLE

            if (errorPageView != null) {
                errorPageView!!.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE

            if (errorPageView == null) {
                errorPageView = binding.noNetworkViewstub.inflate()

                val reloadBtn = errorPageView!!.findViewById<Button>(R.id.btn_reload)
                // The reload listener is attached once, at inflation, and it serves every later
                // display of the same page.
                reloadBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // With network, the error page is hidden and the list is refreshed.
                        // Without network, only a toast shows and the error page stays.
                        if (NetworkUtils.isNetworkAvailable()) {
                            errorPageView!!.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            presenter.refresh()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorPageView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing until showEmpty has inflated the empty page; after that it makes refreshLayout
     * visible again, reversing the GONE that showEmpty sets.
     */
    override fun finishRefresh() {
        if (emptyPageView != null) {
            binding.emptyPageViewstub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 设置加载更多状态
     */
    override fun setLoadMoreEnabled(enable: Boolean) {
        // Despite its name, this ends the current load-more animation and forwards enable as the
        // argument of finishLoadMore; setRefreshEnabled does the same for finishRefresh.
        binding.refreshLayout.finishLoadMore(enable)
    }

    /**
     * 设置下拉刷新状态
     */
    override fun setRefreshEnabled(enable: Boolean) {
        binding.refreshLayout.finishRefresh(enable)
    }

    override fun finishLoadMore() {
        // Ends load-more and leaves the layout in the no-more-data state until
        // setNoMoreData(false) clears it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 显示空页面
     */
    override fun showEmpty() {
        // The no_detail hint is set only once, at inflation, because the same view is reused;
        // later calls just make it visible. In both cases the list layout is hidden.
        if (null == emptyPageView) {
            emptyPageView = binding.emptyPageViewstub.inflate()

            val tipsView = emptyPageView!!.findViewById<TextView>(R.id.tv_hint)
            val resources = resources
            val hint = resources.getString(R.string.no_detail)
            tipsView.text = hint
        } else {
            emptyPageView!!.visibility = View.VISIBLE
        }

        binding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentBalanceDetailBinding.inflate(layoutInflater)
        return binding.run { root }
    }
}
