/*
 * Shows the user's sale orders in a pull-to-refresh list backed by OrderListPresenter. mBinding is
 * lateinit and is only assigned in initData, so initData must run before initView, or the first
 * binding access throws. The adapter is built on presenter.orders itself, so the presenter fills
 * that list and showData only toggles the empty view and redraws. Two status tabs set
 * presenter.orderType to 2 or 3 and refresh. Swipe gestures call refresh or loadNextPage, and the
 * presenter reports back through finishRefresh, finishLoadMore and showNoMoreData.
 */
package com.galravex.legendbox.main.user.order.view

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.MvpActivity
import app.ui.binding.UserSaleOrderActivityBinding
import order.list.adapter.OrderListAdapter
import order.list.contract.OrderListView
import order.list.presenter.OrderListPresenter
import app.ui.gone
import app.ui.visible
import app.util.DensityUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

class UserSaleOrderActivity : MvpActivity<OrderListPresenter>(), OrderListView {

    private lateinit var mBinding: UserSaleOrderActivityBinding
    private var adapter: OrderListAdapter? = null

    override fun initView() {
        mBinding.run {
            titleBar.title.text = getString(R.string.user_sale)
        }
        // The adapter holds the presenter's list, not a copy, so changes to presenter.orders
        // appear after notifyDataSetChanged.
        adapter = OrderListAdapter(presenter.orders, 1)
        mBinding.rvCollection.adapter = adapter
        mBinding.rvCollection.layoutManager = LinearLayoutManager(this)
        mBinding.rvCollection.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row, including the first, gets an 8dp gap above it, converted to pixels
                // for the current screen density.
                outRect.top = DensityUtils2.dp2px(this@UserSaleOrderActivity, 8f)
            }
        })
        // keyword is set before loadOrders, so the first request already uses it.
        presenter.keyword = "seller"
        presenter.loadOrders()
        initListeners()
    }

    override fun initData() {
        mBinding = UserSaleOrderActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }

    private fun initListeners() {
        mBinding.titleBar.back.setOnClickListener {
            finish()
        }
        // Pull-down calls refresh and pull-up calls loadNextPage. The presenter ends each gesture
        // through finishRefresh or finishLoadMore.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

        })
        // The tapped tab gets color_C18F3A and the other gets color_80000000, so exactly one tab
        // is highlighted.
        mBinding.tvStatusPaying.setOnClickListener {
            mBinding.tvStatusSuccess.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_80000000
                )
            )
            mBinding.tvStatusPaying.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_C18F3A
                )
            )
            // orderType is changed before refresh so that the reload uses the new status.
            presenter.orderType = 2
            presenter.refresh()
        }
        mBinding.tvStatusSuccess.setOnClickListener {
            mBinding.tvStatusPaying.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_80000000
                )
            )
            mBinding.tvStatusSuccess.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_C18F3A
                )
            )
            presenter.orderType = 3
            presenter.refresh()
        }
    }

    /**
     * Assigned on the first showEmptyView. Until then hideEmptyView does nothing, because
     * emptyView is still null.
     */
    private var emptyView: View? = null
    fun showEmptyView() {
        if (emptyView == null) {
            emptyView = mBinding.emptyPageViewstub
        }
        emptyView?.run {
            visible(this)
        }
    }

    fun hideEmptyView() {
        emptyView?.run {
            gone(this)
        }
    }

    /**
     * Clears the no-more-data state, so that load-more works again after a refresh that follows a
     * last page.
     */
    override fun finishRefresh(isSucccess: Boolean) {
        mBinding.smartRefresh.finishRefresh(isSucccess)
        mBinding.smartRefresh.setNoMoreData(false)
    }

    override fun finishLoadMore(isSucccess: Boolean) {
        mBinding.smartRefresh.finishLoadMore(isSucccess)
    }

    override fun showNoMoreData() {
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
    }

    /**
     * The empty view is chosen by whether presenter.orders is empty. The whole list is then
     * redrawn, because no changed range is known here.
     */
    override fun showData() {
        if (presenter.orders.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
        adapter?.notifyDataSetChanged()
    }
}
