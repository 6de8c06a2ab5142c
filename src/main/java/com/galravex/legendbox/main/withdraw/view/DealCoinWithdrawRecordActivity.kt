/*
 * Shows a paged list of withdrawal records and lets the user switch between two extraction types
 * with a tab, inside a pull-to-refresh and load-more layout. Resume, refresh, tab changes and the
 * reload button all call loadWithdrawList, and WithdrawListModel returns each response to
 * callback. The callback reads the isRefreshing and isLoadingMore flags to decide whether to
 * replace or append to dataList, which the adapter shares, and it clears both flags after every
 * response. onCreate must run initViews before initListeners, because initListeners uses the
 * mAdapter that initViews creates.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import com.galravex.legendbox.main.withdraw.model.WithdrawListModel
import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.view.NewNormalTabLayout
import app.shared.common.base.BaseActivity
import app.ui.binding.ActivityWithdrawRecordBinding
import app.ui.dialog.withdraw.WithdrawDealCoinAdapter
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration

/**
 * <p>盒币提现记录页面</p>
 *
 */
class DealCoinWithdrawRecordActivity : BaseActivity() {

    lateinit var mBinding: ActivityWithdrawRecordBinding
    private lateinit var mModel: WithdrawListModel
    lateinit var mAdapter: WithdrawDealCoinAdapter
    /**
     * Set just before a request and read in callback to pick how the refresh layout is finished
     * and whether results are appended; both flags are cleared after every response.
     */
    private var isRefreshing = false
    private var isLoadingMore = false

    private var noNetworkView: View? = null
    private var emptyView: View? = null

    /**
     * The adapter holds this same list, so it is changed in place and then followed by a notify
     * call.
     */
    private val dataList = mutableListOf<WithdrawListData>()
    /**
     * Holds the page number the server last reported; load-more asks for page + 1, and refresh,
     * tab change, reload and resume reset it to 1.
     */
    private var page = 1

    private var extractType = 1 //1支付宝，2盒币

    /**
     * Runs for each response to the list requests made through mModel.
     */
    private val callback = object : WithdrawListModel.WithdrawListCallback {
        override fun onSuccess(data: ResponseBean<WithdrawListBean>) {
            if (isRefreshing) {
                finishRefresh(true)
            }
            val withdrawList = data.data.withdrawList
            if (!withdrawList.isNullOrEmpty()) {
                showList()
                // Taken from the response, not counted locally. For example, currentPage 2 with
                // lastPage 3 finishes load-more normally, the next request asks for 3, and then 3
                // >= 3 ends paging.
                page = data.data.currentPage
                val totalPage = data.data.lastPage
                if (isLoadingMore) {
                    if (page >= totalPage) {
                        finishLoadMoreWithNoMoreData()
                    } else {
                        finishLoadMore(true)
                    }
                    // The old size is read before addAll so the inserted range starts at the old
                    // end: 20 items plus 10 new gives notifyItemRangeInserted(20, 10).
                    val lastSize = dataList.size
                    dataList.addAll(withdrawList)

                    notifyItemsInserted(lastSize, withdrawList.size)
                } else {
                    // A first page that is also the last disables the load-more footer straight
                    // away.
                    if (page >= totalPage) {
                        setNoMoreData(true)
                    }

                    dataList.clear()
                    dataList.addAll(withdrawList)

                    notifyListChanged()
                }
            } else {
                // An empty page ends paging during load-more; otherwise the list is hidden behind
                // the empty view, while dataList keeps its previous items.
                if (isLoadingMore) {
                    finishLoadMoreWithNoMoreData()
                } else {
                    showEmptyView()
                }
            }

            mAdapter.setViewMode(extractType)
            isRefreshing = false
            isLoadingMore = false
        }

        // On failure dataList is left unchanged; the server message is shown and any running
        // refresh or load-more is finished as failed.
        override fun onFailure(data: ResponseBean<*>) {
            ToastUtil.toast(data.msg)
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

    fun submitWithdraw(type: Int) {
        val params = mutableMapOf<String, Any>()
        params["type"] = 2      //页面类型 2盒币
        params["extract_type"] = type   //提现方式 1支付宝 2盒币
        mModel.submitWithdraw(params)
    }

    /**
     * Registers the model as a lifecycle observer and binds callback to it; mModel is lateinit, so
     * this must run before any loadWithdrawList call.
     */
    fun initModel() {
        mModel = WithdrawListModel().also {
            lifecycle.addObserver(it)
            it.bindCallback(callback)
        }
    }

    fun initViews() {
        // When offline at creation, the refresh layout is hidden and the no-network stub is shown;
        // the reload button acts only once the network is back, then removes that view and loads
        // page 1.
        if (!NetworkUtils2.isNetworkConnected()) {
            mBinding.refreshLayout.visibility = View.GONE
            noNetworkView = mBinding.noNetworkViewstub.inflate()
            noNetworkView?.apply {
                findViewById<Button>(R.id.btn_reload)?.setOnClickListener {
                    if (NetworkUtils2.isNetworkConnected()) {
                        mBinding.root.removeView(noNetworkView)
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        page = 1
                        loadWithdrawList(page,extractType)
                    } else {
                        ToastUtil.toast(R.string.network_error)
                    }
                }
            }
        }

        // Title order fixes the position mapping below: index 0 gives extractType 1, and any other
        // index gives 2.
        mBinding.tabLayout.setTitles(mutableListOf<String>().apply {
            add(resources.getString(R.string.alipay))
            add(resources.getString(R.string.box_coin))
        })
        mBinding.tabLayout.setOnTabSelectListener(object : NewNormalTabLayout.OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                if (position == 0){
                    extractType = 1
                }else{
                    extractType = 2
                }
                // A tab change is marked as a refresh so the callback replaces the list instead of
                // appending to it.
                isRefreshing = true
                page = 1
                loadWithdrawList(page,extractType)
            }
        })

        mAdapter = WithdrawDealCoinAdapter(this, dataList)
        mBinding.rlBillList.adapter = mAdapter
        mBinding.rlBillList.layoutManager = LinearLayoutManager(this)

        // Puts a 6dp gap between items and a 12dp offset before the first item and after the last.
        EdgeOffsetDecoration(RecyclerView.VERTICAL, resources.getDimensionPixelSize(R.dimen.dp_6)).apply {
            setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
            setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
        }.also {
            mBinding.rlBillList.addItemDecoration(it)
        }


    }

    fun initListeners() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadingMore = true
                // page is not advanced here; the callback sets it from the server's currentPage.
                loadWithdrawList(page + 1,extractType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshing = true
                page = 1
                loadWithdrawList(page,extractType)
            }

        })
        // Copies the fields of the clicked item into extras for the detail screen; position
        // indexes dataList directly.
        mAdapter.setItemClickListener(object :WithdrawDealCoinAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                startActivity(Intent(this@DealCoinWithdrawRecordActivity,DealCoinWithdrawDetailActivity::class.java).apply {
                    putExtra("payment_status", dataList[position].paymentStatus)
                    putExtra("withdraw_money", dataList[position].wtihdrawMoney)
                    putExtra("actual_money", dataList[position].actualMoney)
                    putExtra("charge", dataList[position].charge)
                    putExtra("orrder_id", dataList[position].orderId)
                    putExtra("apply_time", dataList[position].applyTime)
                    putExtra("success_time", dataList[position].successTime)
                    putExtra("remark", dataList[position].remark)
                    putExtra("extract_type", dataList[position].extractType)
                    putExtra("account", dataList[position].account)
                    putExtra("alipay_account", dataList[position].alipayAccount)
                })
            }
        })


    }

    /**
     * Used after the list has been replaced, so every item is rebound rather than a range.
     */
    fun notifyListChanged() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        mAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityWithdrawRecordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        initViews()

        initModel()

        initListeners()
    }

    override fun onPause() {
        super.onPause()

        submitWithdraw(extractType)

    }

    /**
     * Reloads from page 1 every time the screen returns to the foreground, including the first
     * start. resetNoMoreData re-enables a footer that an earlier end of data turned off.
     * isRefreshing is not set, so the callback takes the replace branch.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mBinding.refreshLayout.resetNoMoreData()
        loadWithdrawList(page,extractType)
    }


    fun setNoMoreData(isNoMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    /**
     * The page parameter shadows the field, so the field itself is not changed here.
     */
    fun loadWithdrawList(page: Int,type:Int) {
        val params = mutableMapOf<String, Any>()
        params["type"] = 2      //页面类型 2盒币
        params["page"] = page
        params["extract_type"] = type  //提现列表 类型 1支付宝 2盒币

        mModel.loadList(params)
    }

    /**
     * The stub is inflated only the first time, because a ViewStub can be inflated once; later
     * calls just make it visible again.
     */
    fun showEmptyView() {
        if (emptyView == null) {
            emptyView = mBinding.emptyPageViewstub.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }

        mBinding.refreshLayout.visibility = View.GONE
    }

    /**
     * Reverses showEmptyView; emptyView is still null if it was never inflated.
     */
    fun showList() {
        emptyView?.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.VISIBLE
    }

    fun finishRefresh(isSuccess: Boolean) {
        mBinding.refreshLayout.finishRefresh(isSuccess)
    }

    fun finishLoadMore(isSuccess: Boolean) {
        mBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    fun finishLoadMoreWithNoMoreData() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun notifyItemsInserted(startPosition: Int, count: Int) {
        mAdapter.notifyItemRangeInserted(startPosition, count)
    }
}
