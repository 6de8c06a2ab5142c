/*
 * Shows the user's appointment list in a RecyclerView with pull-to-refresh and load-more, while
 * the presenter owns the item list and the paging. initData inflates the binding and must run
 * before initView, which sets up the adapter, starts the first fetch and attaches the listeners.
 * The presenter reports back through the AppointView methods, which finish the refresh or
 * load-more states and show or hide a lazily inflated empty view.
 */
package com.galravex.legendbox.main.transaction.appoint.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.transaction.appoint.adapter.AppointListAdapter
import app.transaction.callback.ItemActionListener
import app.transaction.gamelist.appoint.presenter.AppointPresenter
import app.transaction.gamelist.appoint.view.AppointView
import app.ui.binding.AppointBuyActivityBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import app.util.DensityUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import lib.shared.app.core.ConfirmDialog
import core.base.MvpActivity

/**
 * desc：代约页面
 */
class AppointBuyActivity : MvpActivity<AppointPresenter>(), AppointView {
    /**
     * Any access before initData assigns this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: AppointBuyActivityBinding

    private var adapter: AppointListAdapter? = null
    /**
     * Stays null until the first empty result, then holds the view inflated from the ViewStub.
     */
    private var emptyView: View? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppointBuyActivity::class.java))
        }

    }

    override fun initView() {
        mBinding.titleBar.title.text = getString(R.string.appoint_user)
        // The adapter reads presenter.items, and the item listeners index that same list by
        // position, so the two must stay in step.
        adapter = AppointListAdapter(presenter.items)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(object :
            androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                // Every row, the first one included, gets an 8dp top gap, converted to pixels for
                // the current screen density.
                outRect.top = DensityUtils2.dp2px(this@AppointBuyActivity, 8f)
            }
        })
        // Triggers the first page load. initListeners attaches the refresh and load-more listeners
        // afterwards.
        presenter.fetchPage()
        initListeners()
    }

    override fun initData() {
       mBinding = AppointBuyActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter(): AppointPresenter {
        return AppointPresenter(this)
    }

    override fun showNoMore() {
       mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
    }

    /**
     * Called after the presenter updates items. An empty list shows the empty view and also stops
     * further load-more, and a non-empty list hides it. The adapter is refreshed in both cases.
     */
    override fun getAreaList() {
        if (presenter.items.isEmpty()) {
            showEmptyView()
            //无数据 设置为没有更多数据
           mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
        } else {
            hideEmptyView()
        }
        adapter?.notifyDataSetChanged()
    }

    override fun setLoadingMore(isSuccess: Boolean) {
       mBinding.smartRefresh.finishLoadMore(isSuccess)
    }

    fun initListeners() {
        mBinding.titleBar.back.setOnFastClickListener {
            finish()
        }
        adapter?.setItemActionListener(object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                val data = presenter.items[position]
                RoleDetailActivity.start(
                    this@AppointBuyActivity,
                    data.id,
                    data.target_serverid,
                    data.server_name
                )
            }

            // Removal goes through a confirm dialog. Only onConfirm asks the presenter to delete
            // the item at that position, and cancelling leaves the list untouched.
            override fun onItemRemoved(position: Int) {
                ConfirmDialog.ConfirmDialogBuilder(this@AppointBuyActivity)
                    .setMessage(getString(R.string.is_delete_appoint))
                    .setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            presenter.deleteItem(position)
                        }

                        override fun onCancel() {}
                    }).build().show()
            }
        })
       mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
           override fun onLoadMore(refreshLayout: RefreshLayout) {
               presenter.loadNextPage()
           }

           override fun onRefresh(refreshLayout: RefreshLayout) {
               presenter.refresh()
           }

       })
    }

    fun showEmptyView() {
        // ViewStub.inflate can succeed only once, so the inflated view is cached here and reused
        // on later empty results.
        if (emptyView == null) {
            emptyView = mBinding.emptyPageViewstub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.text = getString(R.string.empty_appoint)
        }

        emptyView?.visible()
    }

    fun hideEmptyView() {
        emptyView?.gone()
    }

    override fun setRefreshing(isSuccess: Boolean) {
       mBinding.smartRefresh.finishRefresh(isSuccess)
    }
}
