/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more, driven by
 * a presenter that calls back into this view. The adapter is built once in initView from
 * presenter.buyRecordList(). The presenter then reports appended pages through setPageRange and
 * other changes through notifyDataChanged. It ends the refresh or load-more gesture through
 * finishRefresh, finishLoadMore and showNoMoreData. The empty and no-network pages come from view
 * stubs that are inflated on first use and cached.
 */
package com.galravex.legendbox.main.member.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpActivity
import app.ui.binding.MemberBuyRecordActivityBinding
import app.coupon.contract.BuyRecordView as BuyRecordPresenter
import app.coupon.contract.BuyRecordPresenter as BuyRecordView
import app.member.rights.BuyRecordAdapter
import app.member.presenter.BuyRecordPresenter as BuyRecordPresenterImpl
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

class MemberBuyRecordActivity : MvpActivity<BuyRecordPresenter>(), BuyRecordView {

    companion object {
        fun start(context: Context) {
            Intent(context, MemberBuyRecordActivity::class.java).run(context::startActivity)
        }
    }

    val binding by lazy { MemberBuyRecordActivityBinding.inflate(layoutInflater) }

    private var errorView: View? = null
    private var emptyView: View? = null

    /**
     * Nullable rather than lateinit, so setPageRange and notifyDataChanged do nothing if they are
     * called before initView creates the adapter.
     */
    private var adapter: BuyRecordAdapter? = null

    override fun finishRefresh(isSucccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSucccess)
    }

    override fun finishLoadMore(isSucccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSucccess)
    }

    override fun showNoMoreData() {
        // Ends the load-more gesture and puts the layout into its no-more-data state in one call.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Shows the empty placeholder with the no_record hint and hides the list. The stub is inflated
     * once, and the same view is reused on later calls.
     */
    override fun showLoading() {
        emptyView?.let {
            it.visibility = View.VISIBLE
        } ?: run {
            emptyView = binding.emptyPageStub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.let {
                it.text = getString(R.string.no_record)
            }
        }

        binding.refreshLayout.visibility = View.GONE
    }

    override fun initView() {
        // Called with true so the list starts out visible; errorView is still null at this point,
        // so only the list is touched.
        setRefreshing(true)

        binding.recyclerView.apply {
            // Inside apply, adapter names the RecyclerView property, so this@ is needed to keep a
            // reference in the activity's field.
            adapter = BuyRecordAdapter(this@MemberBuyRecordActivity, presenter.buyRecordList()).also {
                this@MemberBuyRecordActivity.adapter = it
            }
            layoutManager = LinearLayoutManager(this@MemberBuyRecordActivity)

            addItemDecoration(
                EdgeOffsetDecoration(
                    1,
                    resources.getDimensionPixelSize(R.dimen.dp_1),
                    ContextCompat.getColor(this@MemberBuyRecordActivity, R.color.color_F5F6F8)
                )
            )
        }

        setListeners()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    override fun createPresenter(): BuyRecordPresenter = BuyRecordPresenterImpl(this)

    fun setListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Both gestures only forward to the presenter. Closing the refresh or load-more state
            // is left to the finishRefresh, finishLoadMore and showNoMoreData callbacks.
            override fun onLoadMore(refreshLayout: RefreshLayout) = presenter.loadMoreRecords()

            override fun onRefresh(refreshLayout: RefreshLayout) = presenter.refreshRecords()

        })
    }


    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun hideLoading() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun setRefreshing(isHasNetwork: Boolean) {

        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE

        } else {
            binding.refreshLayout.visibility = View.GONE
            errorView?.visibility = View.VISIBLE
            // The first offline call inflates the no-network stub and wires its reload button. The
            // button checks connectivity and then either restores the list and calls reloadRecords
            // or shows a toast. Later calls reuse the cached view.
            errorView = errorView ?: run {
                val errorLayout = binding.noNetworkStub.inflate()
                errorLayout.findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                    if (NetworkUtils2.isNetworkAvailable()) {
                        errorLayout.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        presenter.reloadRecords()
                    } else ToastUtil.showResIdToast(R.string.network_error)
                }
                errorLayout
            }
        }
    }

    override fun setPageRange(startPosition: Int, count: Int) {
        // Animates only the appended rows. For example, a 20-row page added after 40 existing rows
        // arrives as (40, 20).
        adapter?.notifyItemRangeInserted(startPosition, count)
    }

    override fun notifyDataChanged() {
        // For changes that are not a plain append, every row is rebound.
        adapter?.notifyDataSetChanged()
    }
}
