/*
 * Serves as the MVP view for the attention list. The presenter owns the item list and hands the
 * same list to the adapter through getItems(); the activity only forwards change notifications and
 * switches between the refresh layout, an empty page and an error page. A long press leads through
 * an action sheet and a confirmation dialog to presenter.deleteItem(index), and pull-to-refresh
 * and load-more are delegated straight to the presenter. The empty and error pages are inflated
 * from stubs on first need and afterwards only toggled by visibility.
 */
package com.galravex.legendbox.main.message.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.StringRes
import app.ids.ViewIds
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.ui.binding.ListPageBinding6
import app.message.contract.AttentionPageView
import app.message.contract.AttentionView
import app.message.presenter.AttentionPresenter
import app.message.like.ActionSheetDialog
import app.message.like.AttentionAdapter
import app.ui.ViewUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageAttentionActivity : BaseMvpActivity<AttentionView>(), AttentionPageView {

    /**
     * Lazy, so inflation uses layoutInflater only on first access, which happens in initViews when
     * the content view is set.
     */
    private val bindingLazy = lazy { ListPageBinding6.inflate(layoutInflater) }
    val binding: ListPageBinding6 by bindingLazy

    /**
     * Assigned in initData; any presenter callback that reaches a notify method before then would
     * throw for the uninitialized lateinit.
     */
    private lateinit var adapter: AttentionAdapter

    /**
     * These stay null until their stubs are first inflated, then are reused, because a ViewStub
     * can be inflated only once.
     */
    private var errorPage: View? = null
    private var emptyPage: View? = null

    override fun createPresenter(): AttentionView {
        return AttentionPresenter(this)
    }


    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initData() {
        // The adapter holds the presenter's own list, so presenter changes appear only after the
        // presenter calls one of the notify methods below.
        adapter = AttentionAdapter(this, presenter.getItems())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemLongClickListener(object : AttentionAdapter.OnItemLongClickListener {
            // Deletion needs two confirmations, the action sheet and then the CommonDialog, and
            // happens only on the positive button. The index is captured at long-press time.
            override fun onItemLongClick(index: Int) {
                //弹窗
                val dialog = ActionSheetDialog(this@MessageAttentionActivity)
                dialog.setOnActionConfirmListener(object : ActionSheetDialog.OnActionConfirmListener {
                    override fun onConfirm() {
                        //确定弹窗
                        val builder = CommonDialog.Builder(this@MessageAttentionActivity)
                        builder.setTitle(resources.getString(StringRes.delete_attention_prompt))
                        builder.setButtonVisibility(true, true)
                        builder.setCallback(object : CommonDialog.Callback {
                            override fun onPositive() {
                                presenter.deleteItem(index)
                            }

                            override fun onNegative() {}
                        })
                        builder.build().show()
                    }
                })
                dialog.show()
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })

        //删除所有关注
        initDeleteAllButton()

    }

    fun initDeleteAllButton() {

        // A null or empty item list shows a toast and returns before any dialog is built.
        ViewUtils.setSlowClickListener(binding.titleText){
            //【点击】[删除所有关注]事件
            val data = presenter.getItems()
            if (data == null || data.isEmpty()) {
                ToastUtils.showCenterMessage(resources.getString(StringRes.attention_list_empty))
                return@setSlowClickListener
            }
            val builder = CommonDialog.Builder(this)
            builder.setCheckboxText(resources.getString(StringRes.delete_all_checkbox_text))
            builder.setTitle(resources.getString(StringRes.delete_all_title))
            builder.setButtons(resources.getString(StringRes.confirm), resources.getString(StringRes.cancel))
            builder.setButtonVisibility(true, true)
            builder.setCallback(object : CommonDialog.Callback {
                override fun onPositive() {
                    //删除所有关注项目
                    presenter.loadFirstPage()
                }

                override fun onNegative() {}
            })
            builder.build().show()
        }
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * This only notifies the adapter; the presenter must already have removed the item from the
     * shared list.
     */
    override fun removeItem(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * The flag is passed to finishLoadMore as its success argument, ending the load-more
     * animation.
     */
    override fun setLoadMoreEnabled(isEnabled: Boolean) {
        binding.refreshLayout.finishLoadMore(isEnabled)
    }

    override fun setRefreshEnabled(isEnabled: Boolean) {
        binding.refreshLayout.finishRefresh(isEnabled)
    }


    /**
     * This only toggles the footer's no-more state, whereas showNoMore also ends the current load.
     */
    override fun setNoMore(noMore: Boolean) {
        binding.refreshLayout.setNoMoreData(noMore)
    }

    override fun showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * This acts only once an empty page exists. After inflation, setting the stub's visibility is
     * forwarded to the inflated view, so the empty page is hidden and the list shown.
     */
    override fun finishRefresh() {
        if (emptyPage != null) {
            binding.emptyStub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        // The first call inflates the page and sets its hint text; later calls just make it
        // visible again. Either way the refresh layout is hidden.
        if (emptyPage == null) {
            emptyPage = binding.emptyStub.inflate()
            val messageText = emptyPage!!.findViewById<TextView>(ViewIds.tv_hint)
            messageText.text = resources.getString(StringRes.attention_empty_hint)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }
        //隐藏刷新控件
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * true shows the list and hides any error page. false hides the list and shows the error page,
     * inflating it and wiring its retry button on first use.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorPage?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorPage == null) {
                errorPage = binding.errorStub.inflate()
                val statusText = errorPage!!.findViewById<Button>(ViewIds.btn_retry)
                statusText.setOnClickListener { view -> onRetryClick(view) }
            } else {
                errorPage!!.visibility = View.VISIBLE
            }
        }
    }

    private fun onRetryClick(view: View) {
        // Retry proceeds only with a connection; otherwise it shows a toast and the error page
        // stays up.
        if (NetworkUtils2.isNetworkConnected()) {
            // The error page is hidden before the presenter
            // reloads.
            errorPage?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.retryLoad()
        } else {
            ToastUtils.showCenterToast(StringRes.network_unavailable)
        }
    }

    /**
     * This ends any pending load-more and marks that there is no more data; it does not reload
     * anything.
     */
    fun refresh() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
