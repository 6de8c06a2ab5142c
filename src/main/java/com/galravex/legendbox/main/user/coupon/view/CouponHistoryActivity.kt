/*
 * Shows a paged, pull-to-refresh list of coupon history. Error and empty pages are inflated from
 * view stubs only when first needed. initViews sets the content view, and initData builds the
 * adapter from presenter.getCouponChildren() and installs the listeners. After that the presenter
 * drives the screen through the view callbacks. notifyDataChanged re-reads the presenter's list
 * and redraws the adapter, without handing it new data.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.binding.RefreshListBinding3
import app.member.buyrecord.contract.CouponListView
import app.user.coupon.presenter.CouponListPresenter
import coupon.adapter.CouponAdapter
import app.base.mvp.BaseMvpActivity
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtils
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponHistoryActivity : BaseMvpActivity<CouponListPresenter>(), CouponListView {

    private val mBinding: RefreshListBinding3 by lazy {
        RefreshListBinding3.inflate(layoutInflater)
    }

    private var errorView: View? = null
    private var emptyView: View? = null
    private var adapter: CouponAdapter? = null


    override fun initData() {
        // With errorView still null here, this only makes the refresh layout visible.
        setRefreshing(true)
        mBinding.footer.title.text = getString(StringRes.coupon_history_title)
        mBinding.recyclerView.apply {
            // Inside apply, a bare adapter means the RecyclerView's property, so the activity's
            // field is set explicitly and then attached on the next lines.
            this@CouponHistoryActivity.adapter = CouponAdapter(this@CouponHistoryActivity, presenter.getCouponChildren())
            layoutManager = LinearLayoutManager(this@CouponHistoryActivity)
            adapter = this@CouponHistoryActivity.adapter
            // The decoration keeps this RecyclerView so it can read the adapter's item count.
            addItemDecoration(CouponListItemDecoration(this))
        }
        initListeners()
    }

    override fun initViews() {
        setContentView(mBinding.rootView)
    }

    /**
     * False is handled as a load failure: the list is hidden and the error page is shown in its
     * place.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                // A ViewStub can be inflated only once, so the inflated view is cached and later
                // calls just toggle its visibility.
                errorView = mBinding.stubError.inflate().also {
                    //重试：有网络时隐藏错误页并重新加载
                    it.findViewById<Button>(ViewIds.btn_retry).setOnClickListener {
                        // Retry reloads the current page rather than refreshing from the start,
                        // and only when the network is available; otherwise it shows a toast and
                        // stays on the error page.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            mBinding.refreshLayout.visibility = View.VISIBLE
                            presenter.loadCurrentPage()
                        } else {
                            ToastUtils.showCenterToast(StringRes.network_unavailable)
                        }
                    }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }

        }
    }

    override fun createPresenter(): CouponListPresenter {
        return CouponListPresenter(this)
    }




    fun initListeners(){
        mBinding.footer.icon.setOnFastClickListener { finish() }
        //刷新加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

        })
    }

    /**
     * A null or empty list switches to the empty page, otherwise to the content; the adapter is
     * notified in both cases.
     */
    override fun notifyDataChanged() {
        presenter.getCouponChildren().apply {
            if (isNullOrEmpty()) {
                showEmptyView()
            } else {
                showContent()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun setCurrentPage(page: Int) {
    }

    override fun setHasMore(hasMore: Boolean) {
        // Ends a refresh; when there is no more data it also marks the end of the list, so
        // load-more stops.
        if (hasMore) mBinding.refreshLayout.finishRefresh() else mBinding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun setLoadingMore(loadingMore: Boolean) {
        // The flag is passed as finishLoadMore's success argument.
        mBinding.refreshLayout.finishLoadMore(loadingMore)
    }

    override fun showNoMoreData() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }


    private fun showEmptyView() {
        // The empty text is set once, at inflation; later calls only show the view again.
        if (emptyView == null) {
            emptyView = mBinding.stubEmpty.inflate().also {
                it.findViewById<TextView>(ViewIds.tv_empty).text =
                    getString(StringRes.coupon_history_empty)
            }
        } else emptyView?.visibility = View.VISIBLE
        mBinding.refreshLayout.visibility = View.GONE

    }

    /**
     * 选择或取消，优惠劵选择状态 （可用优惠劵）
     */
    override fun onCouponStateChanged(selected: Boolean, data: CouponChildBean) {}

    /**
     * Leaves the error view as it is; only the empty page and the list are switched.
     */
    private fun showContent() {
        emptyView?.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.VISIBLE
    }


    //优惠券列表分割线
    class CouponListItemDecoration(private val recyclerView: RecyclerView) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets 12dp at top, left and right, so the gap between two items is 12dp.
            outRect.top = DensityUtils2.dip2px(recyclerView.context, 12f)
            outRect.left = DensityUtils2.dip2px(recyclerView.context, 12f)
            outRect.right = DensityUtils2.dip2px(recyclerView.context, 12f)
            // The bottom margin goes only on the last item: with 5 items, position 4 gets it. With
            // no adapter, the count is 0 and the target is -1, which no position matches.
            if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition == recyclerView.adapter.run { this?.itemCount ?: 0 } - 1) {
                outRect.bottom = DensityUtils2.dip2px(recyclerView.context, 12f)
            }
        }
    }

}
