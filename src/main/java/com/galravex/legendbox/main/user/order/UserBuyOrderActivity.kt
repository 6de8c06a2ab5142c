/*
 * Shows the user's purchase orders in a list with pull-to-refresh and load-more paging. The
 * presenter holds the order list and does the loading; the activity forwards refresh and load-more
 * gestures to it. The presenter reports back through notifyDataChanged, finishRefresh,
 * finishLoadMore and setNoMoreData. When the list is empty, an empty layout replaces the content
 * and load-more is switched off.
 */
package com.galravex.legendbox.main.user.order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.base.mvp.BaseMvpActivity
import app.ui.binding.UserBuyOrderListBinding
import app.order.adapter.OrderListAdapter
import app.user.order.callback.OrderListView
import app.user.order.presenter.OrderListPresenter
import app.ui.ViewUtils
import app.util.DensityUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserBuyOrderActivity : BaseMvpActivity<OrderListPresenter>(), OrderListView {

    private lateinit var binding: UserBuyOrderListBinding
    private var adapter: OrderListAdapter? = null

    //无数据时显示的view
    private var emptyView: View? = null

    override fun initViews() {
        binding = UserBuyOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.footer.footerTitle.text = getString(StringRes.buyOrderTitle)
        // The adapter is built on presenter.orders, so a change to the list appears only after
        // notifyDataChanged calls notifyDataSetChanged.
        adapter = OrderListAdapter(presenter.orders)
        binding.recyclerView.apply {
            adapter = this@UserBuyOrderActivity.adapter
            layoutManager = LinearLayoutManager(this@UserBuyOrderActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item, the first included, gets 8 dp of space above it, converted to
                    // pixels for the screen density.
                    outRect.top = DensityUtils2.dp2px(this@UserBuyOrderActivity, 8.0f)
                }
            }
            )
        }
        // The presenter reads this keyword, and it is set before bindListeners wires up the
        // refresh gestures.
        presenter.orderKeyword = "purchaser"
        bindListeners()
    }

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }

    override fun onResume() {
        super.onResume()

        // The list reloads on every resume, so changes made on other screens appear on return.
        presenter.refresh()
    }

    // 初始化监听
    fun bindListeners() {
        binding.footer.backButton.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }
        })
        // When the adapter fires its callback, the whole list reloads.
        adapter?.callback = {
            presenter.refresh()
        }
    }

    override fun notifyDataChanged() {
        // An empty list hides the content and blocks load-more; a non-empty list reverses both.
        if (presenter.orders.isEmpty()) {
            showEmpty()
        } else {
            showContent()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 显示无数据的布局。
     */
    fun showEmpty() {
        if (emptyView == null) {
            // The stub is kept after first use, so showContent leaves the empty layout alone until
            // showEmpty has run once.
            emptyView = binding.emptyStub
        }
        emptyView?.let { ViewUtils.show(it) }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 隐藏无数据的布局。
     */
    fun showContent() {
        emptyView?.let { ViewUtils.hide(it) }
        binding.refreshLayout.setEnableLoadMore(true)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun setNoMoreData() {
        // Tells the refresh layout that there are no more pages.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
