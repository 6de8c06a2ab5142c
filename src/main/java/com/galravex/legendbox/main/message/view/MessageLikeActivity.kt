/*
 * Shows a paged list of like messages with pull-to-refresh and load-more, passing user actions to
 * LikePresenter, which reports back through the LikePageView callbacks. initData gives the
 * presenter's item list to MessageLikeAdapter, adds spacing between rows and wires post taps,
 * long-press deletion, refresh, load-more and the delete-all text. Empty and error layouts come
 * from firstStub and secondStub. Each is inflated on first use and afterwards only shown or
 * hidden.
 */
package com.galravex.legendbox.main.message.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.ui.binding.RefreshRecyclerBinding
import app.message.contract.LikePageView
import app.message.contract.LikeView
import app.message.like.ActionSheetDialog
import app.message.like.MessageLikeAdapter
import app.message.presenter.LikePresenter
import app.ui.SpacingItemDecoration
import app.ui.setSlowClickListener
import app.util.ToastUtils
import com.galravex.legendbox.main.community.view.PostDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.util.NetworkUtils2

class MessageLikeActivity : BaseMvpActivity<LikeView>(), LikePageView {

    /**
     * Inflated lazily; initViews installs its root and initData reads views from the same
     * instance.
     */
    private val binding by lazy {
        RefreshRecyclerBinding.inflate(layoutInflater)
    }

    /**
     * Set only in initData, so presenter callbacks that touch it must come after that.
     */
    private lateinit var adapter: MessageLikeAdapter
    /**
     * Null until firstStub or secondStub is inflated; a stub inflates only once, so later calls
     * just change visibility.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun createPresenter(): LikeView {
        return LikePresenter(this)
    }

    override fun initData() {
        adapter = MessageLikeAdapter(
            this,
            presenter.getItems()
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Spaces rows by the message_item_spacing dimension, converted to whole pixels by
        // getDimensionPixelSize.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimensionPixelSize(DimenRes.message_item_spacing)
            )
        )
        adapter.setClickListener(object : MessageLikeAdapter.ClickListener {
            // The adapter position itself goes to startPostDetail; no field of the item is read
            // here.
            override fun onPostClicked(position: Int) {
                PostDetailActivity.startPostDetail(
                    this@MessageLikeActivity,
                    position
                )
            }

            // Deleting takes two steps: confirming the action sheet opens a dialog whose positive
            // button deletes the item at the position captured when the long press happened.
            override fun onItemLongClicked(position: Int) {
                val actionSheet = ActionSheetDialog(this@MessageLikeActivity)
                actionSheet.setOnActionConfirmListener(object : ActionSheetDialog.OnActionConfirmListener {
                    override fun onConfirm() {
                        val builder = CommonDialog.Builder(this@MessageLikeActivity)
                        builder.setTitle(resources.getString(StringRes.delete_message_title))
                        builder.setButtonVisibility(true, true)
                        builder.setCallback(object : CommonDialog.Callback {
                            override fun onPositive() {
                                presenter.deleteItem(position)
                            }

                            override fun onNegative() {
                            }
                        })
                        builder.build().show()
                    }
                })
                actionSheet.show()
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // onRefresh triggers a refresh and onLoadMore loads the next page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })
        setupDeleteAll()
    }

    override fun initViews() {
        setContentView(binding.root)
    }

    /**
     * true shows the list and hides any error layout. false hides the list and shows the error
     * layout from secondStub, wiring its retry button only when it is first inflated.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.secondStub.inflate().also {
                    it.findViewById<Button>(ViewIds.btn_refresh).setOnClickListener {
                        // Retry goes ahead only with a network connection, restoring the list and
                        // calling presenter.retryLoad. Otherwise a toast appears and the error
                        // layout stays.
                        if (NetworkUtils2.isNetworkConnected()) {
                            // 刷新页面
                            errorView?.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            presenter.retryLoad()
                        }else{
                            ToastUtils.showCenterToast(StringRes.network_unavailable)
                        }

                    }
                }
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Has an effect only after showEmpty has inflated the empty layout at least once; it then
     * hides firstStub and shows the list.
     */
    override fun finishRefresh() {
        if (emptyView != null) {
            binding.firstStub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun removeItem(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    override fun showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Forwarded as the success flag of finishLoadMore, which ends the load-more indicator.
     */
    override fun setLoadMoreEnabled(enabled: Boolean) {
        binding.refreshLayout.finishLoadMore(enabled)
    }

    /**
     * Ends the pull-to-refresh indicator, marked as succeeded or failed by the flag.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        binding.refreshLayout.finishRefresh(enabled)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * The first call inflates firstStub and sets the like-specific hint; later calls only show it
     * again. Either way the list is hidden.
     */
    override fun showEmpty() {
        if (emptyView == null) {
            emptyView = binding.firstStub.inflate().also {
                it.findViewById<TextView>(ViewIds.tv_hint).text = resources.getString(StringRes.message_like_empty)
            }
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMore(noMore: Boolean) {
        binding.refreshLayout.setNoMoreData(noMore)
    }

    /**
     * Tapping the delete-all text with no items shows a toast and stops. With items it opens a
     * checkbox dialog whose confirm button calls presenter.loadFirstPage.
     */
    private fun setupDeleteAll() {
        binding.textView.setSlowClickListener {
            val collection = presenter.getItems()
            if (collection.isNullOrEmpty()) {
                ToastUtils.showCenterMessage(resources.getString(StringRes.no_message_to_delete))
            } else {
                val builder = CommonDialog.Builder(this)
                builder.setCheckboxText(resources.getString(StringRes.delete_all_check_text))
                builder.setTitle(resources.getString(StringRes.delete_all_title))
                builder.setButtons(
                    resources.getString(StringRes.delete_all_right_button),
                    resources.getString(StringRes.delete_all_left_button)
                )
                builder.setButtonVisibility(true, true)
                builder.setCallback(object : CommonDialog.Callback {
                    override fun onPositive() {
                        presenter.loadFirstPage()
                    }

                    override fun onNegative() {
                    }
                })
                builder.build().show()
            }
        }

    }
}
