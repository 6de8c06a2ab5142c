/*
 * Lists the user's withdrawal records with pull-to-refresh and paged load-more. Pages are fetched
 * through WithdrawListModel and rendered by WithdrawRecordAdapter, which wraps a mutable list
 * owned by this activity. The refresh and load-more listeners set isRefreshing or isLoadingMore
 * before requesting a page. modelCallback reads those flags to decide whether to replace or append
 * the list and which refresh-layout completion to call, then clears both flags. onResume always
 * restarts from page 1, and tapping a row opens CoinWithdrawDetailActivity with that record's
 * fields as extras.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.ui.binding.ActivityWithdrawRecordBinding
import app.ui.dialog.withdraw.WithdrawRecordAdapter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import com.galravex.legendbox.main.withdraw.model.WithdrawListModel
import com.galravex.legendbox.network.bean.ResponseBean

class CoinWithdrawRecordActivity : BaseActivity() {

    /**
     * These flags are set only by the listeners and cleared at the end of every callback. While
     * both are false, a response takes the replace path.
     */
    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false
    /**
     * The adapter holds this same instance, so the list is changed in place and followed by notify
     * calls instead of being reassigned.
     */
    private val withdrawList = mutableListOf<WithdrawListData>()
    /**
     * Holds the page number the server last reported. Load-more requests currentPage + 1.
     */
    private var currentPage = 1

    private lateinit var adapter: WithdrawRecordAdapter
    private var errorView: View? = null
    private var emptyView: View? = null

    private lateinit var model: WithdrawListModel

    private lateinit var binding: ActivityWithdrawRecordBinding

    private val modelCallback = object : WithdrawListModel.WithdrawListCallback {
        override fun onSuccess(data: ResponseBean<WithdrawListBean>) {
            if (isRefreshing) {
                finishRefresh(true)
            }
            val list = data.data.withdrawList
            if (!list.isNullOrEmpty()) {
                showContent()
                // currentPage and lastPage come from the server. For example, on load-more with
                // currentPage 3 and lastPage 3, the footer is marked as having no more data before
                // the rows are appended.
                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                if (isLoadingMore) {
                    if (currentPage >= lastPage) {
                        finishLoadMoreWithNoMoreData()
                    } else {
                        finishLoadMore(true)
                    }
                    // positionStart is captured before addAll so the insert notice covers exactly
                    // the new rows. For example, 20 existing rows plus 10 new ones gives an insert
                    // at 20 with a count of 10.
                    val positionStart = withdrawList.size
                    withdrawList.addAll(list)
                    val addCount = list.size
                    notifyItemsInserted(positionStart, addCount)
                } else {
                    if (currentPage >= lastPage) {
                        setNoMoreData(true)
                    }
                    // A first page or a refresh replaces the whole list and redraws it with
                    // notifyDataSetChanged.
                    withdrawList.clear()
                    withdrawList.addAll(list)
                    showData()
                }
            } else {
                // An empty page during load-more only ends paging. Otherwise the empty page
                // replaces the list.
                if (isLoadingMore) {
                    finishLoadMoreWithNoMoreData()
                } else {
                    showEmpty()
                }
            }
            isRefreshing = false
            isLoadingMore = false
        }

        // On failure the list and currentPage are left unchanged. Only the server message is shown
        // and any running indicator is stopped.
        override fun onFailure(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
            if (isRefreshing) {
                finishRefresh(false)
            }
            if (isLoadingMore) {
                finishLoadMore(false)
            }
            isRefreshing = false
            isLoadingMore = false
        }
    }

    private fun initModel() {
        model = WithdrawListModel()
        // The model is added as a lifecycle observer before its callback is bound.
        lifecycle.addObserver(model)
        model.bindCallback(modelCallback)
    }

    private fun initList() {
        var errorTv: Button? = null
        // Connectivity is checked only once, at creation. When offline, the list is hidden and the
        // no-network stub is inflated, and its reload button is looked up from that stub.
        if (!NetworkUtils2.isNetworkAvailable()) {
            binding.refreshLayout.visibility = View.GONE
            errorView = binding.noNetworkViewstub.inflate()

            errorTv = (errorView as? View)?.findViewById(R.id.btn_reload)
        }

        adapter = WithdrawRecordAdapter(this, withdrawList)
        binding.rlBillList.adapter = adapter
        binding.rlBillList.layoutManager = LinearLayoutManager(this)

        // errorTv is null when the device was online at creation, so no listener is attached then.
        // A successful reload removes the stub view and fetches page 1.
        errorTv?.setOnClickListener {
            if (NetworkUtils2.isNetworkAvailable()) {
                binding.root.removeView(errorView)
                binding.refreshLayout.visibility = View.VISIBLE
                currentPage = 1
                requestPage(currentPage)
            } else {
                ToastUtil.showResIdToast(R.string.network_error)
            }
        }
    }

    /**
     * This must run after initList, because it uses the adapter.
     */
    private fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadingMore = true
                requestPage(currentPage + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshing = true
                currentPage = 1
                requestPage(currentPage)
            }
        })
        adapter.setItemClickListener(object : WithdrawRecordAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                val intent = Intent(this@CoinWithdrawRecordActivity, CoinWithdrawDetailActivity::class.java)
                // These extra keys must match the keys CoinWithdrawDetailActivity reads, letter
                // for letter, including "orrder_id".
                intent.putExtra("payment_status", withdrawList[position].paymentStatus)
                intent.putExtra("withdraw_money", withdrawList[position].wtihdrawMoney)
                intent.putExtra("actual_money", withdrawList[position].actualMoney)
                intent.putExtra("charge", withdrawList[position].charge)
                intent.putExtra("orrder_id", withdrawList[position].orderId)
                intent.putExtra("apply_time", withdrawList[position].applyTime)
                intent.putExtra("success_time", withdrawList[position].successTime)
                intent.putExtra("remark", withdrawList[position].remark)
                startActivity(intent)
            }
        })
    }

    private fun showData() {
        binding.refreshLayout.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    /**
     * Every list request sends type 1 and the page number. The result arrives in modelCallback.
     */
    private fun requestPage(page: Int) {
        val params = mutableMapOf<String, Any>()
        params["type"] = 1
        params["page"] = page
        model.loadList(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initList()
        initModel()
        initListeners()
    }

    private fun cancelRequests() {
        val params = mutableMapOf<String, Any>()
        params["type"] = 1
        // This is called on every pause and sends only type 1 to submitWithdraw.
        model.submitWithdraw(params)
    }

    override fun onPause() {
        super.onPause()
        cancelRequests()
    }

    /**
     * Each time the screen resumes, it reloads page 1 and clears the no-more-data state. Both
     * flags are false here, so the response takes the replace path without calling finishRefresh.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        binding.refreshLayout.resetNoMoreData()
        requestPage(currentPage)
    }

    private fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    /**
     * 显示正常内容
     */
    fun showContent() {
        // The empty view is null until showEmpty first inflates it, hence the safe call.
        emptyView?.visibility = View.GONE

        binding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * 结束加载更多
     */
    fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    /**
     * 显示空白页
     */
    fun showEmpty() {
        // A ViewStub can be inflated only once, so later calls reuse the inflated view and just
        // make it visible again.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }

        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * 结束加载更多并标记无更多数据
     */
    fun finishLoadMoreWithNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 通知列表插入数据
     */
    private fun notifyItemsInserted(positionStart: Int, addCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, addCount)
    }

    /**
     * 结束刷新
     */
    fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }
}
