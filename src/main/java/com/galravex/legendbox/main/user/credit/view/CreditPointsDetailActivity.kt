/*
 * Shows a paged list of credit point records, loading on resume until one load succeeds, then
 * paging through the pull-to-refresh layout. onResume, the refresh listener and the reload button
 * all call loadPage, whose callback reads the page numbers from the response, fills or appends
 * dataList and tells the adapter, which shares that same list. isRefreshing and isLoadingMore tell
 * the callback which kind of request just returned, so they must be set before loadPage is called.
 * Without a network, or when a first load or refresh returns nothing, the list is hidden and a
 * view inflated from a stub is shown instead.
 */
package com.galravex.legendbox.main.user.credit.view

import lib.common.core.base.BaseActivity
import lib.common.core.databinding.ActivityCreditPointsDetailBinding
import app.credit.adapter.CreditDetailAdapter
import app.credit.request.CreditPointsDetailRequest
import app.network.base.BaseRequest
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailBean
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @ClassName CreditPointsDetailActivity
 * @Description 积分详情列表
 */
class CreditPointsDetailActivity : BaseActivity() {

    /**
     * Set only after a successful response, so until then each onResume checks the network and
     * requests the first page again.
     */
    private var isLoaded = false

    /**
     * Both flags are set by the refresh layout listener and cleared when the request succeeds or
     * fails.
     */
    private var isRefreshing = false
    private var isLoadingMore = false
    /**
     * Page number last reported by the server; it is 0 before any success, so a load more at that
     * point asks for page 1.
     */
    private var currentPage = 0

    /**
     * Handed to the adapter in initList, so every change to it must be followed by a notify call
     * on mAdapter.
     */
    private val dataList = ArrayList<CreditPointsDetailData>()
    private lateinit var mAdapter: CreditDetailAdapter
    private val mBinding: ActivityCreditPointsDetailBinding by lazy {
        ActivityCreditPointsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Each is inflated from its stub on first need and kept, because a ViewStub can be inflated
     * only once; emptyView holds the no-network view and errorView the empty-page view.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(mBinding.root)
		// 初始化列表
		initList()
		// 初始化刷新监听器
		initRefreshListener()
	}

	override fun onResume() {
		super.onResume()
		if (!isLoaded) {
			// 还未加载时，才加载
			if (NetworkUtils2.isNetworkConnected()) {
				showNetworkState(true)
			} else {
				showNetworkState(false)
				// Stops here so no request is sent while offline; the reload button on the
				// no-network view starts the load instead.
				return
			}
			// 开始加载数据，-1 表示不传页码
			loadPage(-1)
		}
	}

	/**
	 * 加载指定页面的数据
	 *
	 * @param page 页数，不大于 0 时不传页码
	 */
	private fun loadPage(page: Int) {
		// 请求积分详情
		val request = CreditPointsDetailRequest()
		// The callback tells refresh, load more and first load apart by the flags set beforehand,
		// not by the page argument.
		request.setCallback(object :
			BaseRequest.Callback<ResponseBean<CreditPointsDetailBean>>() {
			override fun onSuccess(data: ResponseBean<CreditPointsDetailBean>) {
				if (isRefreshing) {
					// 下拉刷新
					finishRefresh(true)
				}
				// 加载成功
				if (data.data.data.isNullOrEmpty()) {
					// An empty result during load more only ends paging and keeps the rows already
					// shown; for a first load or refresh the list is replaced by the empty page.
					if (isLoadingMore) {
						// 加载更多，且无更多数据
						showNoMoreData()
					} else {
						// 无数据
						showEmptyView()
					}
				} else {
					// 准备显示数据
					// 更新页数
					currentPage = data.data.curPage
					// Example: curPage 3 with lastPage 3 means no later page exists, so load more
					// is ended; curPage 2 of 3 keeps it on.
					val lastPage = data.data.lastPage
					if (isLoadingMore) {
						if (currentPage >= lastPage) {
							showNoMoreData()
						} else {
							finishLoadMore(true)
						}
						// 加载更多的数据
						val positionStart = dataList.size
						// positionStart is read before addAll so the inserted range starts at the
						// old end; 10 rows plus 10 new ones gives a range starting at 10 with 10
						// items.
						dataList.addAll(data.data.data!!)
						notifyItemsInserted(positionStart, data.data.data!!.size)
					} else {
						// For a first load or refresh the whole list is replaced, and paging is
						// turned off at once when this page is already the last.
						if (currentPage >= lastPage) {
							setNoMoreData(true)
						}
						// 显示数据
						dataList.clear()
						dataList.addAll(data.data.data!!)
						showDataList()
					}
				}
				// Reached after every successful response, even an empty one, so onResume will not
				// load again; the flags are cleared last so the branches above still see which
				// request this was.
				isLoaded = true
				// 复位
				isRefreshing = false
				isLoadingMore = false
			}

			// The list and currentPage stay unchanged on failure, so the next load more asks for
			// the same page again.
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
		})
		// A page below 1, such as -1, sends no page key, leaving the page choice to the server;
		// size always asks for 10 items per page.
		val params = mutableMapOf<String, Any>()
		if (page > 0) {
			params["page"] = page
		}
		params["size"] = 10
		request.requestWithParams(params)
	}


    /**
     * 初始化刷新监听器
     */
    private fun initRefreshListener() {
        // Each gesture sets its flag before loading so the callback knows which layout animation
        // to finish.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadingMore = true
                // Asks for the page after the last one the server reported.
                loadPage(currentPage + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshing = true
                loadPage(-1)
            }

        })
    }

    /**
     * 设置列表展示
     */
    fun showDataList() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        // Rebinds every row, since dataList was replaced as a whole.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 启用/禁用无更多数据
     */
    fun setNoMoreData(noMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mAdapter = CreditDetailAdapter(this, dataList)
        mBinding.list.adapter = mAdapter
        mBinding.list.layoutManager = LinearLayoutManager(this)
        // Lets load more start even when fewer rows than fill the screen are shown.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        // 设置列表的分隔线
        val itemDecoration = EdgeOffsetDecoration(
            1, resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(this@CreditPointsDetailActivity, R.color.color_E2E2E2)
        )
        mBinding.list.addItemDecoration(itemDecoration)
    }

    /**
     * 显示无网络
     */
    private fun showNetworkState(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            // Only the no-network view is hidden here; errorView keeps its current visibility.
            mBinding.refreshLayout.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            // First time offline the stub is inflated once and its reload button wired; later
            // times just show the kept view.
            if (emptyView == null) {
                emptyView = mBinding.noNetworkViewStub.inflate()
                // 设置重新加载按钮
                emptyView!!.findViewById<Button>(R.id.btn_reload)
                    .setOnClickListener {
                        // Checks the network again at click time and, if connected, requests the
                        // first page without setting isRefreshing or isLoadingMore, so it is
                        // handled like a first load.
                        if (NetworkUtils2.isNetworkConnected()) {
                            // 有网络
                            emptyView?.visibility = View.GONE
                            mBinding.refreshLayout.visibility = View.VISIBLE
                            // 重新加载数据
                            loadPage(-1)
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示无更多数据
     */
    fun showNoMoreData() {
        // Ends the running load more and marks that no further pages exist, so the layout stops
        // offering load more.
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 关闭刷新
     *
     * @param success 是否成功
     */
    fun finishRefresh(success: Boolean) {
        mBinding.refreshLayout.finishRefresh(success)
    }

    /**
     * 关闭加载
     *
     * @param success 是否成功
     */
    fun finishLoadMore(success: Boolean) {
        mBinding.refreshLayout.finishLoadMore(success)
    }

    /**
     * 后续添加元素时
     *
     * @param positionStart 开始位置
     * @param itemCount 新增元素个数
     */
    fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        mAdapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * 显示空页面
     */
    fun showEmptyView() {
        if (errorView == null) {
            // A freshly inflated stub view is visible already, so only later calls need to set
            // VISIBLE.
            errorView = mBinding.emptyPageViewStub.inflate()
        } else {
            errorView!!.visibility = View.VISIBLE
        }
        // Hides the list so only the empty page is shown.
        mBinding.refreshLayout.visibility = View.GONE
    }

}
