/*
 * Shows a paged list of balance-detail records with pull-to-refresh and load-more. The presenter
 * owns the record list and the paging. The activity builds the adapter over that list and forwards
 * gestures to the presenter. The presenter then drives the view through the BalanceDetailView
 * callbacks to update the adapter, end the gestures and switch between the list, a no-network page
 * and an empty page.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.adapter.BalanceDetailAdapter
import app.coupon.contract.BalanceDetailPresenterContract
import app.coupon.contract.BalanceDetailView
import app.coupon.presenter.BalanceDetailPresenter
import app.ui.EdgeOffsetDecoration
import app.ui.binding.UniversalCouponDetailBinding
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import core.base.MvpActivity

class UniversalCouponDetailActivity : MvpActivity<BalanceDetailPresenterContract>(),
    BalanceDetailView {

    /**
     * Lazy, so whichever of initView or initData runs first inflates the layout, and it is
     * inflated only once.
     */
    val binding: UniversalCouponDetailBinding by lazy {
        UniversalCouponDetailBinding.inflate(layoutInflater)
    }

    var adapter: BalanceDetailAdapter? = null

    /**
     * 无网络时的view
     */
    var errorView: View? = null

    /**
     * 数据为空展示
     */
    var emptyView: View? = null

    override fun initView() {
        // Starts in the online state, so the list is visible and any no-network page is hidden.
        setRefreshing(true)
        // The adapter reads the presenter's list directly. Changes to that list reach it only
        // through setPageRange and notifyDataChanged.
        adapter = BalanceDetailAdapter(this, presenter.balanceDetailList())
        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@UniversalCouponDetailActivity)
            adapter = this@UniversalCouponDetailActivity.adapter
            val paddingInPixel = resources.getDimensionPixelSize(R.dimen.dp_1)
            val color = ContextCompat.getColor(this@UniversalCouponDetailActivity, R.color.color_F5F6F8)
            val itemDecoration = EdgeOffsetDecoration(
                1,
                paddingInPixel,
                color
            )
            addItemDecoration(itemDecoration)
        }
        setRefreshListener()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    override fun createPresenter(): BalanceDetailPresenterContract {
        return BalanceDetailPresenter(this)
    }

    fun setRefreshListener() {
        // Each gesture only asks the presenter. The presenter answers through finishRefresh or
        // finishLoadMore to end the header or footer animation.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshDetails()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMoreDetails()
            }
        })
    }

    /**
     * false hides the list and shows the no-network page; true shows the list and hides that page
     * if it exists.
     */
    override fun setRefreshing(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            errorView?.setVisibility(View.GONE)
        } else {
            binding.refreshLayout.setVisibility(View.GONE)
            if (errorView == null) {
                // A ViewStub can be inflated only once, so the page and its reload listener are
                // created on the first offline call. Later calls only make it visible again.
                errorView = binding.noNetworkViewstub.inflate()
                val reloadBtn = errorView!!.findViewById<Button>(R.id.btn_reload)
                reloadBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The network is checked again on each tap. Only when it is back do the
                        // list and a presenter reload return; otherwise a toast shows and the page
                        // stays.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            binding.refreshLayout.setVisibility(View.VISIBLE)
                            presenter.reloadDetails()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorView!!.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun setPageRange(startPosition: Int, count: Int) {
        // Example: with 20 rows shown and 10 more loaded, the call is (20, 10), so only the new
        // rows are inserted.
        adapter?.notifyItemRangeInserted(startPosition, count)
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the empty-data page with the no_detail hint and hides the list. As with the error
     * page, its stub is inflated on the first call and reused after that.
     */
    override fun showLoading() {
        if (emptyView == null) {
            val stub = binding.emptyPageViewstub
            emptyView = stub.inflate()
            val hint = emptyView!!.findViewById<TextView>(R.id.tv_hint)
            hint.text = getString(R.string.no_detail)
        } else {
            emptyView!!.setVisibility(View.VISIBLE)
        }
        binding.refreshLayout.setVisibility(View.GONE)
    }

    override fun hideLoading() {
        // Does nothing to the empty page if it was never inflated; the list is shown either way.
        if (emptyView != null) {
            emptyView!!.setVisibility(View.GONE)
        }
        binding.refreshLayout.setVisibility(View.VISIBLE)
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun finishRefresh(isSucccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSucccess)
    }

    override fun finishLoadMore(isSucccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSucccess)
    }

    override fun showNoMoreData() {
        // Ends the load-more gesture and marks that no more data exists in one call, while
        // setNoMoreData only sets that mark.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object Launcher {

        fun start(context: Context) {
            val intent = Intent(context, UniversalCouponDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
