/*
 * Shows a refreshable, pageable list whose adapter is built on the presenter's own dataList, so
 * the presenter changes that list and then calls notifyDataChanged to redraw it. Pull-to-refresh
 * and load-more gestures go to the presenter, which calls back to end the animations, set the
 * no-more-data footer and choose the screen state. Three states share the content area: the list
 * with its #330907 background and bottom image, a no-network page, and an empty page on white.
 * Both pages are inflated from ViewStubs the first time they are needed and kept in fields, and
 * later calls only change their visibility.
 */
package com.galravex.legendbox.main.task.view

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import app.common.core.binding.TaskDetailedBinding
import app.task.adapter.DataListAdapter
import app.task.contract.TaskDetailPresenter
import app.task.contract.TaskDetailView
import app.task.presenter.TaskDetailPresenterImpl
import app.util.NetworkUtils
import app.util.ToastUtil
import core.base.MvpActivity

class TaskDetailedActivity : MvpActivity<TaskDetailPresenter>(), TaskDetailView {

    /**
     * Lazy so the layout is inflated on first access; every method reads binding.value and so
     * works on the same inflated views.
     */
    private val binding: Lazy<TaskDetailedBinding> = lazy { TaskDetailedBinding.inflate(layoutInflater) }
    /**
     * Assigned in initRecyclerView; notifyDataChanged before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DataListAdapter

    /**
     * Both stay null until their ViewStub is inflated; a stub can be inflated only once, so the
     * references are kept for later visibility changes.
     */
    private var networkErrorView: View? = null
    private var emptyView: View? = null


    override fun initView() {
        initRecyclerView()

        initListeners()
    }

    override fun initData() {
        setContentView(binding.value.root)

    }

    override fun createPresenter(): TaskDetailPresenter {
        return TaskDetailPresenterImpl(this)
    }

    /**
     * The whole list is redrawn because the presenter may have replaced any part of the shared
     * list.
     */
    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun initListeners() {
        // 上拉加载和下拉刷新监听器
        binding.value.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })

    }

    private fun initRecyclerView() {
        val recyclerView = binding.value.springFestivalList

        // The adapter gets the presenter's list object itself, not a copy made here.
        val dataList = presenter.dataList
        adapter = DataListAdapter(recyclerView, dataList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }


    /**
     * True makes the footer stop starting load-more; false turns it back on.
     */
    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.value.refreshLayout.setNoMoreData(isNoMoreData)
    }

    //是否有网络或数据加载成功
    override fun setLoggedIn(isHasNetwork: Boolean) {
        // The online branch matches the reload button's connected path and hideEmpty: list and
        // bottom image shown on the #330907 background.
        if (isHasNetwork) {
            binding.value.refreshLayout.visibility = View.VISIBLE
            binding.value.ivBottomBg.visibility = View.VISIBLE
            binding.value.contentLayout.setBackgroundColor(Color.parseColor("#330907"))
            if (null != networkErrorView) networkErrorView!!.visibility = View.GONE
        } else {
            binding.value.refreshLayout.visibility = View.GONE
            binding.value.ivBottomBg.visibility = View.GONE
            binding.value.contentLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            // The first offline call inflates the stub and wires its button; later offline calls
            // only show the cached view.
            if (networkErrorView == null) {
                networkErrorView = binding.value.noNetworkStub.inflate()
                val btnReload = networkErrorView!!.findViewById<Button>(R.id.btn_reload)!!
                btnReload.setOnClickListener {
                    // Connectivity is checked when the button is clicked; if there is still no
                    // network, only a toast appears and the error page stays up.
                    if (NetworkUtils.isNetworkConnected()) {
                        // The error view is hidden here and networkErrorView keeps the
                        // reference, so later offline calls take the VISIBLE branch rather than
                        // inflating again.
                        networkErrorView?.visibility = View.GONE
                        binding.value.refreshLayout.visibility = View.VISIBLE
                        binding.value.ivBottomBg.visibility = View.VISIBLE
                        binding.value.contentLayout.setBackgroundColor(Color.parseColor("#330907"))
                        presenter.reload()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                networkErrorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ends the running load-more and puts the footer into its no-more-data state in one call.
     */
    override fun showNoMoreFooter() {
        binding.value.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun setRefreshing(isSuccess: Boolean) {
        binding.value.refreshLayout.finishRefresh(isSuccess)
    }

    /**
     * Despite its name, this only ends the current load-more with the given success flag; it does
     * not turn loading on or off.
     */
    override fun setLoadMoreEnabled(isSuccess: Boolean) {
        binding.value.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun hideEmpty() {
        // emptyView is null if showEmpty never ran, and then only the list state is restored.
        if (null != emptyView) {
            emptyView!!.visibility = View.GONE
        }
        binding.value.contentLayout.setBackgroundColor(Color.parseColor("#330907"))
        binding.value.ivBottomBg.visibility = View.VISIBLE
        binding.value.refreshLayout.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        if (null == emptyView) {
            // The hint text is set once, at inflation; later calls only make the cached view
            // visible again.
            emptyView = binding.value.emptyPageStub.inflate()
            emptyView?.let {
                val textView = it.findViewById<TextView>(R.id.tv_hint)!!
                textView.text = resources.getString(R.string.empty_data)
            }
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.value.contentLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.value.ivBottomBg.visibility = View.GONE
        binding.value.refreshLayout.visibility = View.GONE
    }

}
