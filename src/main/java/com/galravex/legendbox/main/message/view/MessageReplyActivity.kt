/*
 * Shows a pull-to-refresh, load-more list of replies, where each item can be answered in an input
 * dialog, opened as a post, or deleted after two confirmations, and the title text opens a
 * clear-all confirmation. The presenter from createPresenter owns the items, which are always read
 * through presenter.getItems(). User actions are forwarded to the presenter, which calls back
 * through the ReplyPageView methods to update the adapter, the refresh layout and the empty or
 * error pages. Those two pages are inflated from stubs on first use and then kept in fields, so
 * later calls only toggle their visibility.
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
import app.ui.binding.TitleRefreshListBinding
import app.message.contract.ReplyPageView
import app.message.contract.ReplyView
import app.message.like.ActionSheetDialog
import app.message.like.InputDialog
import app.message.like.MessageReplyAdapter
import app.message.presenter.MessageReplyPresenter
import app.prefs.RichTextPrefs
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.community.view.PostDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageReplyActivity : BaseMvpActivity<ReplyView>(), ReplyPageView {
    private val mBinding by lazy { TitleRefreshListBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: MessageReplyAdapter
    private var mEmptyPage: View? = null
    private var loginPromptView: View? = null

    override fun initData() {
        // The adapter is built from presenter.getItems(), so the presenter must exist before
        // initData runs, and adapter notifications stay in step only while the presenter reports
        // its item changes through the notify and remove callbacks.
        mAdapter = MessageReplyAdapter(this, presenter.getItems())
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val margin = resources.getDimensionPixelSize(DimenRes.reply_item_spacing)
        val decoration = SpacingItemDecoration(1, margin)
        mBinding.recyclerView.addItemDecoration(decoration)

        mAdapter.setOnReplyClickListener(object : MessageReplyAdapter.ReplyClickListener {
            override fun onReplyClick(position: Int) {
                val dialog = InputDialog(this@MessageReplyActivity).apply {
                    setCanceledOnTouchOutside(false)
                    // The !! asserts make the dialog throw if the item has no data, and later the
                    // publish path also needs postId, parentId and uid.
                    setHint("回复：${presenter.getItems()[position].data!!.nickName}")
                    //恢复该条回复保存的草稿
                    if (RichTextPrefs.getPostCateId() == presenter.getItems()[position].id) {
                        setContent(RichTextPrefs.getPostRichText())
                    }
                    setOnInputListener(object : InputDialog.OnInputListener {
                        override fun onPublish(content: String) {
                            // Once the reply is sent the dialog closes, and the presenter handles
                            // the result.
                            presenter.startReply(
                                presenter.getItems()[position].data!!.data!!.postId!!,
                                1,
                                content,
                                presenter.getItems()[position].data!!.data!!.parentId!!,
                                presenter.getItems()[position].data!!.uid!!,
                                1
                            )
                            dismiss()
                        }

                        override fun onSave(content: String) {
                            // Empty content is never saved, so closing an empty dialog leaves any
                            // earlier saved text in place.
                            if (content.isNotEmpty()) {
                                RichTextPrefs.savePostRichText(presenter.getItems()[position].id, content)
                            }
                        }
                    })
                }
                dialog.show()
            }

            override fun onPostClick(position: Int) {
                PostDetailActivity.startPostDetail(this@MessageReplyActivity, position)
            }

            override fun onPostLongClick(position: Int) {
                // Deleting takes two steps: confirming the action sheet opens a CommonDialog, and
                // only its positive button asks the presenter to delete the item at that position.
                ActionSheetDialog(this@MessageReplyActivity).apply {
                    setOnActionConfirmListener(object : ActionSheetDialog.OnActionConfirmListener {
                        override fun onConfirm() {
                            CommonDialog.Builder(this@MessageReplyActivity).apply {
                                setTitle(resources.getString(StringRes.delete_reply_confirm))
                                setButtonVisibility(true, true)
                                setCallback(object : CommonDialog.Callback {
                                    override fun onPositive() {
                                        presenter.deleteItem(position)
                                    }

                                    override fun onNegative() {}
                                })
                            }.build().show()
                        }
                    })
                }.show()
            }
        })

        // Both gestures go straight to the presenter, which ends them through setRefreshEnabled,
        // setLoadMoreEnabled or showNoMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })
        initDeleteAllButton()
    }

    override fun initViews() {
        // Accessing mBinding here inflates the lazy binding the first time.
        setContentView(mBinding.rootView)
    }

    override fun createPresenter(): ReplyView {
        return MessageReplyPresenter(this)
    }

    /**
     * True shows the list and hides the error page, if there is one, while false hides the list
     * and shows the error page. The error page is inflated once from stubError, and its retry
     * button is wired only during that inflation.
     */
    override fun setLoading(isShow: Boolean) {
        if (isShow) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            loginPromptView?.visibility = View.GONE
        } else {//显示错误页
            mBinding.refreshLayout.visibility = View.GONE

            if (loginPromptView == null) {
                loginPromptView = mBinding.stubError.inflate().apply {
                    findViewById<Button>(ViewIds.btn_retry).setOnClickListener {
                        // Retry checks the network first, so with no connection it only shows a
                        // toast and the error page stays visible.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            loginPromptView?.visibility = View.GONE
                            mBinding.refreshLayout.visibility = View.VISIBLE
                            presenter.retryLoad()
                        } else {
                            ToastUtils.showCenterToast(StringRes.network_unavailable)
                        }
                    }
                }
            } else {
                loginPromptView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun showNoMore() {
        // This marks the footer as having no more data, which stops further load-more callbacks
        // until setNoMore(false) resets it.
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun notifyItemRangeInserted(positionStrat: Int, size: Int) {
        mAdapter.notifyItemRangeInserted(positionStrat, size)
    }

    override fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        // In SmartRefreshLayout the flag is the success result used to finish the load-more
        // animation, and it does not turn the feature on or off.
        mBinding.refreshLayout.finishLoadMore(enable)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        // As with load more, the flag is passed as the success result that ends the refresh
        // animation.
        mBinding.refreshLayout.finishRefresh(enable)
    }

    override fun setNoMore(enable: Boolean) {
        mBinding.refreshLayout.setNoMoreData(enable)
    }

    override fun showEmpty() {
        // On the first call, inflating the stub is what makes the page visible and sets its hint.
        // Later calls only make the saved view visible again.
        if (mEmptyPage == null) {
            mEmptyPage = mBinding.stubEmpty.inflate()
            mEmptyPage!!.findViewById<TextView>(ViewIds.tv_hint).text = resources.getString(StringRes.reply_empty_hint)
        } else {
            mEmptyPage!!.visibility = View.VISIBLE
        }
        mBinding.refreshLayout.visibility = View.GONE
    }

    override fun finishRefresh() {
        // Nothing is done when the empty page was never inflated, because the list is then still
        // visible.
        if (mEmptyPage != null) {
            mBinding.stubEmpty.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun removeItem(position: Int) {
        // This notifies only the removal, so the presenter has to have already removed the item
        // from its list at that position.
        mAdapter.notifyItemRemoved(position)
    }

    private fun initDeleteAllButton() {
        // The title text serves as the clear-all trigger. With no items, either a null or an empty
        // list, it shows a toast and no dialog appears.
        ViewUtils.setSlowClickListener(mBinding.titleText) {
            if (presenter.getItems().isNullOrEmpty()) {
                ToastUtils.showCenterMessage(resources.getString(StringRes.no_reply_to_delete))
            } else {
                CommonDialog.Builder(this).apply {
                    setCheckboxText(resources.getString(StringRes.clear_all_checkbox_text))
                    setTitle(resources.getString(StringRes.clear_all_dialog_title))
                    setButtons(resources.getString(StringRes.dialog_second_button), resources.getString(StringRes.dialog_first_button))
                    setButtonVisibility(true, true)
                    setCallback(object :CommonDialog.Callback{
                        // Only the positive button acts, and it asks the presenter to load the
                        // first page.
                        override fun onPositive() {
                            //执行确定删除逻辑
                            presenter.loadFirstPage()
                        }

                        override fun onNegative() {}

                    })
                }.build().show()
            }
        }
    }
}
