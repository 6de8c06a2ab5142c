/*
 * Shows a paged list of message details with pull-to-refresh and load-more, turning user gestures
 * into presenter calls, while the presenter drives the screen back through the DetailPageView
 * callbacks. DetailPresenter is built with this activity and supplies the item list; initData
 * hands that list to MessageDetailAdapter, then wires item taps, long-press deletion, refresh,
 * load-more and the delete-all button. Tapping a linked notice routes by its title and authStatus
 * to an income, withdrawal-record or certification screen, to a verification-code request, or to a
 * web page. Empty and error layouts come from view stubs that are inflated on first need and
 * afterwards only shown or hidden.
 */
package com.galravex.legendbox.main.message.view

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.StringRes
import app.ids.ViewIds
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.ui.binding.RefreshListBinding2
import g.s.b.r.login.GetCodeCallback
import g.s.b.r.login.GetCodePresenter
import g.s.b.r.login.LoginConstants
import app.message.contract.DetailPageView
import app.message.contract.DetailView
import app.message.like.ActionSheetDialog
import app.message.like.MessageDetailAdapter
import app.message.presenter.DetailPresenter
import app.prefs.LoginUserPrefs
import app.ui.setSlowClickListener
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.certification.CertificationSupplementActivity
import com.galravex.legendbox.main.user.home.view.CertificationInputCodeActivity
import com.galravex.legendbox.main.web.view.CommonWebActivity
import com.galravex.legendbox.main.withdraw.view.DealCoinWithdrawRecordActivity
import com.galravex.legendbox.main.withdraw.view.MyIncomeActivity
import com.galravex.legendbox.network.bean.ResponseBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageDetailActivity : BaseMvpActivity<DetailView>(), DetailPageView {

    /**
     * Inflated on first access; initViews sets its root as the content view and initData reads
     * views from the same instance, so both work on one hierarchy.
     */
    private val binding by lazy {
        RefreshListBinding2.inflate(layoutInflater)
    }
    /**
     * Assigned only in initData; removeItem and the notify callbacks below use it, so the
     * presenter must not call them before initData has run.
     */
    private lateinit var adapter: MessageDetailAdapter

    /**
     * Both stay null until their stub is first inflated. A view stub can be inflated only once, so
     * after that only their visibility changes.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    /**
     * Passing this activity gives the presenter the DetailPageView it calls back into, including
     * access to the launching intent.
     */
    override fun createPresenter(): DetailView {
        return DetailPresenter(this)
    }

    override fun initData() {
        binding.titleBar.setTitle(presenter.getTitle())

        // The adapter receives the presenter's item list directly; the notify methods below pass
        // only positions and counts, never items.
        adapter = MessageDetailAdapter(
            this, presenter.getItems()
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnDetailItemListener(object : MessageDetailAdapter.OnDetailItemListener {
            override fun onItemClick(position: Int) {
                // Only items whose isHref equals 1 react to a tap; any other value makes the click
                // do nothing.
                if ((presenter.getItems()[position]).isHref == 1) {
                    // Titles are matched by substring. Both trade phrases are listed because the
                    // failure phrase has extra characters in the middle and so does not contain
                    // the plain one. A null title counts as empty and matches neither phrase.
                    if ((presenter.getItems()[position]).title.orEmpty().contains("交易到账通知") || (presenter.getItems()[position]).title.orEmpty().contains(
                            "交易到账失败通知"
                        )
                    ) {
                        // authStatus 1 opens the income screen and 2 opens the certification
                        // supplement screen; any other value, 0 included, requests a verification
                        // code instead.
                        when ((presenter.getItems()[position]).authStatus) {
                            1 -> {
                                startActivity(
                                    Intent(
                                        this@MessageDetailActivity,
                                        MyIncomeActivity::class.java
                                    )
                                )
                            }
                            2 -> {
                                startActivity(
                                    Intent(
                                        this@MessageDetailActivity,
                                        CertificationSupplementActivity::class.java
                                    )
                                )
                            }
                            else -> {
                                requestVerifyCode()
                            }
                        }
                    } else if ((presenter.getItems()[position]).title.orEmpty().contains("提现成功通知") || (presenter.getItems()[position]).title.orEmpty().contains(
                            "提现失败通知"
                        )
                    ) {
                        // Same three-way split as the trade branch, except that status 1 leads to
                        // the withdrawal record list.
                        when ((presenter.getItems()[position]).authStatus) {
                            1 -> {
                                startActivity(
                                    Intent(
                                        this@MessageDetailActivity,
                                        DealCoinWithdrawRecordActivity::class.java
                                    )
                                )
                            }
                            2 -> {
                                startActivity(
                                    Intent(
                                        this@MessageDetailActivity,
                                        CertificationSupplementActivity::class.java
                                    )
                                )
                            }
                            else -> {
                                requestVerifyCode()
                            }
                        }
                    } else {
                        // Every other linked item opens in the web screen; the non-null assertion
                        // makes hrefurl a precondition for such items, and a null there throws.
                        CommonWebActivity.start(
                            this@MessageDetailActivity,
                            (presenter.getItems()[position]).hrefurl!!
                        )
                    }

                }
            }

            // Deleting takes two confirmations: the action sheet first, then a titled dialog whose
            // positive button asks the presenter to delete the item at the position captured at
            // long-press time. The presenter is expected to answer with removeItem.
            override fun onItemLongClick(position: Int) {
                val actionSheet = ActionSheetDialog(this@MessageDetailActivity)
                actionSheet.setOnActionConfirmListener(object : ActionSheetDialog.OnActionConfirmListener {
                    override fun onConfirm() {
                        val builder = CommonDialog.Builder(this@MessageDetailActivity)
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
     * layout, inflating it and wiring its retry button only on the first such call.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.errorStub.inflate().also {
                    it.findViewById<Button>(ViewIds.btn_refresh).setOnClickListener {
                        // Retry goes ahead only while a connection is reported: it restores the
                        // list and asks the presenter to reload. Otherwise it shows a toast and
                        // leaves the error layout in place.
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
     * Exposes the launching intent so the presenter can read its extras.
     */
    override val data: Intent
        get() = intent

    /**
     * Has an effect only after showEmpty has inflated the empty layout at least once; it then
     * hides the empty stub and shows the list again.
     */
    override fun finishRefresh() {
        if (emptyView != null) {
            binding.emptyStub.visibility = View.GONE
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
     * The flag is forwarded as the success argument of finishLoadMore, which ends the load-more
     * indicator.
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
        adapter.notifyItemRangeInserted(
            positionStart,
            itemCount
        )
    }

    /**
     * The first call inflates the empty layout and sets its hint text; later calls only make it
     * visible. The list is hidden in both cases.
     */
    override fun showEmpty() {
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate().also {
                it.findViewById<TextView>(ViewIds.tv_hint).text = resources.getString(StringRes.message_detail_empty)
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
     * A null or empty item list shows a toast and opens no dialog. Otherwise a dialog with a
     * checkbox and two custom button labels is built, and confirming it calls
     * presenter.loadFirstPage.
     */
    private fun setupDeleteAll() {
        binding.tvAllDelete.setSlowClickListener {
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

    /**
     * Held in one field, so every code request reuses it. onSuccess does nothing. onFailure opens
     * the code input screen and puts the phone number stored in LoginUserPrefs under the phone_num
     * extra, not the phone argument it receives.
     */
    private val verifyCallback = object : GetCodeCallback {
        override fun onSuccess(bean: ResponseBean<*>?) {

        }

        override fun onFailure(phone: String) {
            val intent =
                Intent(this@MessageDetailActivity, CertificationInputCodeActivity::class.java)
            intent.putExtra("phone_num", LoginUserPrefs.getPhoneNum())
            startActivity(intent)
        }
    }

    /**
     * Builds a new GetCodePresenter on each call, with the stored phone number and the login code
     * type, and starts the request; the result arrives in verifyCallback.
     */
    private fun requestVerifyCode() {
        val getCodePresenter = GetCodePresenter(
            this,
            LoginUserPrefs.getPhoneNum(),
            LoginConstants.TYPE_LOGIN,
            verifyCallback
        )
        getCodePresenter.getCode()
    }
}
