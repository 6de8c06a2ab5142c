/*
 * Shows the user's listed items in a refreshable, paged list and lets them put items on the shelf,
 * take them down, change the price or take them back. The activity owns only views: the list data
 * is presenter.dataList, which the adapter reads directly and the presenter changes, and the
 * activity redraws the list when the presenter calls finishRefresh. Every confirmed action first
 * checks for a stored trade token; without one, an SMS-code dialog is shown and its callback
 * stores the entered token. initView depends on the binding created in initData, and bindListeners
 * depends on the adapter created in initView.
 */
package com.galravex.legendbox.main.user.sell.view

import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.box.core.base.ConfirmDialog
import core.base.MvpActivity
import app.ui.binding.ActivityMySellBinding
import app.order.dialog.SmsCodeDialog
import user.sell.callback.SellView
import user.sell.presenter.SellPresenter
import app.trade.sell.ui.CollectionAdapter
import app.trade.sell.ui.PriceUpdateDialog
import app.storage.UserInfoPrefs
import app.ui.gone
import app.ui.visible
import app.util.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

/**
 * 出售页面
 */
class MySellActivity : MvpActivity<SellPresenter>(), SellView {
    private lateinit var binding: ActivityMySellBinding

    private var adapter: CollectionAdapter? = null
    private var emptyView: View? = null

    override fun initExtras() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initData() {
        binding = ActivityMySellBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun createPresenter(): SellPresenter {
        return SellPresenter(this)
    }

    override fun initView() {
        binding.titleBar.title.text = getString(R.string.my_shelf)
        binding.rvCollection.run {
            // The adapter wraps presenter.dataList itself rather than a copy, so the presenter's
            // changes show up after a notify without building a new adapter.
            this@MySellActivity.adapter = CollectionAdapter(presenter.dataList)
            layoutManager = LinearLayoutManager(this@MySellActivity)
            // Inside run, a bare adapter would refer to the RecyclerView's own property, so the
            // activity field is named explicitly.
            adapter = this@MySellActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    super.getItemOffsets(outRect, itemPosition, parent)
                    // Every row gets an 8dp gap above it, including the first one.
                    outRect.top = DensityUtils.dp2px(this@MySellActivity, 8f)
                }
            })
        }
        presenter.loadSellList()

        // This must come after the adapter is created, because the action listener is attached
        // with a safe call and would be skipped silently if the adapter were still null.
        bindListeners()
    }

    private fun bindListeners() {
        binding.titleBar.back.setOnClickListener {
            finish()
        }

        adapter?.actionListener = object : CollectionAdapter.CollectionActionListener {
            override fun onPutOnShelf(position: Int) {
                showConfirmDialog(
                    comfirmString = getString(R.string.on_shelf),
                    onConfirm = {
                        presenter.onShelf(position)
                    },
                    message = getString(R.string.is_on_shelf)
                )
            }

            override fun onDownShelf(position: Int) {
                showConfirmDialog(
                    comfirmString = getString(R.string.down_shelf),
                    onConfirm = {
                        presenter.downShelf(position)
                    },
                    message = getString(R.string.is_down_shelf)

                )
            }

            override fun onUpdate(position: Int) {
                // An item with status 1 is not edited here; the dialog offers to take it down, and
                // any other status opens the price dialog.
                if (presenter.dataList[position].status == 1) {
                    showConfirmDialog(
                        comfirmString = getString(R.string.down_shelf_goods),
                        onConfirm = {
                            presenter.downShelf(position)
                        },
                        message = getString(R.string.please_down_shelf_and_update_info)
                    )
                } else {
                    openPriceDialog(position)
                }
            }

            // Status 1 makes the same button take the item down; any other status offers to take
            // the goods back.
            override fun onBack(position: Int) {
                val message =
                    if (presenter.dataList[position].status == 1) getString(R.string.please_on_shelf_or_backgoods) else getString(
                        R.string.back_success_send_email
                    )

                val comfirmString =
                    if (presenter.dataList[position].status == 1) getString(R.string.down_shelf) else getString(
                        R.string.back_goods
                    )
                showConfirmDialog(
                    comfirmString = comfirmString,
                    onConfirm = {
                        if (presenter.dataList[position].status == 1) {
                            presenter.downShelf(position)
                        } else {
                            presenter.takeBack(position)
                        }
                    },
                    message = message
                )
            }

        }

        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    private fun openPriceDialog(position: Int) {
        val price = presenter.dataList[position].price
        val img = presenter.dataList[position].image
        val dialog = PriceUpdateDialog(this, price, img)
        dialog.setOnConfirmListener {
            // Without a token the price dialog stays open, so the user can confirm again after
            // entering the SMS code.
            if (UserInfoPrefs.getTradeToken().isNotEmpty()) {
                presenter.updatePrice(position, it)
                dialog.dismiss()
            } else {
                showRetryDialog()
            }
        }
        dialog.show()

    }

    /**
     * The success flag is passed on to SmartRefreshLayout, which ends its refresh animation.
     */
    override fun setRefreshing(isSucccess: Boolean) {
        binding.smartRefresh.finishRefresh(isSucccess)
    }

    override fun setLoadMoreEnabled(isSucccess: Boolean) {
        // This ends the load-more animation and does not change whether load-more is enabled.
        binding.smartRefresh.finishLoadMore(isSucccess)

    }

    override fun showNoMoreData() {
        binding.smartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun finishRefresh() {
        // The empty state is chosen from dataList each time the presenter reports a finished load,
        // and then the whole list is redrawn.
        if (presenter.dataList.isEmpty()) showEmptyView() else hideEmptyView()
        adapter?.notifyDataSetChanged()
    }

    fun hideEmptyView() {
        binding.smartRefresh.setEnableLoadMore(true)
        // Before the first empty result emptyView is still null, so this call only re-enables
        // load-more.
        emptyView?.let {
            gone(it)
        }
    }

    fun showEmptyView() {
        // The empty view is assigned on the first empty result and reused after that.
        if (emptyView == null) emptyView = binding.emptyPageViewstub

        // Load-more is turned off while the list is empty and turned back on in hideEmptyView.
        binding.smartRefresh.setEnableLoadMore(false)
        emptyView?.let {
            visible(it)
        }
    }

    /**
     * 展示确认弹窗
     */
    private fun showConfirmDialog(
        message: String = "",
        cancelString: String = getString(R.string.cancel),
        comfirmString: String = getString(R.string.confirm),
        onConfirm: (() -> Unit)? = null
    ) {
        presenter.dataList.run {

            ConfirmDialog.ConfirmDialogBuilder(this@MySellActivity).setContext(message)
                .setButtonText(cancelString, comfirmString)
                .listener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onCancel() {}

                    override fun onConfirm() {
                        // The token is checked only when the user confirms; cancelling does
                        // nothing.
                        if (UserInfoPrefs.getTradeToken().isNotEmpty()) {
                            onConfirm?.invoke()
                        } else {
                            showRetryDialog()
                        }
                    }

                }).build().show()
        }
    }

    override fun showRetryDialog() {
        val dlg = SmsCodeDialog(
            this, getString(R.string.verify_sms_code), TradeTokenSaver
        )
        dlg.show()
    }

    /**
     * This is a stateless object passed as the SMS dialog's callback, and it only stores the
     * token. The action that was blocked does not run again, so the user must confirm it a second
     * time.
     */
    private object TradeTokenSaver : (String) -> Unit {
        override fun invoke(token: String) {
            UserInfoPrefs.setTradeToken(token)
        }
    }
}
