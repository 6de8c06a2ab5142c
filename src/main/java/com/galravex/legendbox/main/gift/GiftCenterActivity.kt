/*
 * Shows a paged, searchable list of gift-center games and passes each user action to
 * GiftCenterPresenter, which owns the list data. The presenter answers through the GiftListView
 * methods: it refreshes or inserts rows, ends refresh and load-more, and swaps the list for an
 * empty or no-network page. The adapter is built from the presenter's own lists before
 * bindListeners runs, so the presenter changes that data and then calls the notify methods.
 * Search, tab taps, pull gestures and the filter screen's result all end in presenter reload or
 * load calls. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.galravex.legendbox.main.gift

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.R
import app.download.DownloadStatusEvent
import app.download.GameDeleteEvent
import app.gift.adapter.GiftCenterAdapter
import app.gift.contract.GiftListView
import app.gift.presenter.GiftCenterPresenter
import app.home.adapter2.ChoicenessGameAdapter
import app.home.ui.HomeExtras
import app.install.event.AppInstallEvent
import app.ui.addTextChangeListener
import app.ui.binding.GiftCenterBinding
import app.ui.setOnFastClickListener
import app.util.DensityUtils2
import app.util.KeyboardUtils
import app.util.NetworkUtils2
import app.util.ToastUtil
import core.base.MvpActivity
import com.galravex.legendbox.main.home.view.GameFilterAtcivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftCenterActivity : MvpActivity<GiftCenterPresenter>(), GiftListView {

    /**
     * Inflated lazily on first access; initData hands its root to setContentView.
     */
    private val mBinding by lazy { GiftCenterBinding.inflate(layoutInflater) }

    /**
     * Both stub-backed views stay null until first needed, because a ViewStub can be inflated only
     * once; the null checks below decide between inflating and re-showing.
     */
    private var networkErrorView: View? = null
    private var emptyView: View? = null

    private var adapter: GiftCenterAdapter? = null

    /**
     * Request code that onActivityResult matches to recognise the filter screen's reply.
     */
    private val filterRequestCode: Int = 1
    private val gameList = arrayListOf<Any>()

    /**
     * Runs on the main thread and passes the event to the presenter; a null event throws at the !!
     * rather than being ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appInstallCallback(event: AppInstallEvent?) {
        presenter.onDownloadEntityUpdated(event!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteGameCallback(event: GameDeleteEvent?) {
        presenter.onInstallFinished(event!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(event: DownloadStatusEvent?) {
        presenter.onDownloadStatusChanged(event!!)
    }

    override fun initView() {
        // The subscriber methods above receive events only while registered; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this)
        // The adapter reads the presenter's lists directly, so it shows whatever the presenter
        // puts in them once a notify call runs.
        adapter = GiftCenterAdapter(this, presenter.getGameList(), presenter.getDownloadEntities())
        mBinding.tvNewGift.isSelected = true
        mBinding.list.apply {
            layoutManager = LinearLayoutManager(this@GiftCenterActivity)
            adapter = this@GiftCenterActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds an 8dp gap, converted to pixels, below every item.
                    outRect.bottom = DensityUtils2.dipToPx(this@GiftCenterActivity, 8f)
                }
            })
            // With no animator, notifyItemChanged and notifyItemRangeInserted redraw rows without
            // change or insert animations.
            itemAnimator = null
        }

        // Must run after the adapter is assigned, because bindListeners sets the item click
        // listener through adapter?. and skips it if the adapter is null.
        bindListeners()
    }

    /**
     * When the network is available, shows the list and hides the error page if it was ever
     * inflated; otherwise hides the list and inflates the error stub on first use, re-showing it
     * on later calls.
     */
    override fun showNetworkState(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            networkErrorView?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            if (networkErrorView == null) {
                networkErrorView = mBinding.noNetworkStub.inflate()
                networkErrorView!!.findViewById<Button>(R.id.btn_reload).setOnClickListener {
                    // The reload button checks connectivity again; only when connected does it
                    // restore the list and request page one, otherwise it shows a toast.
                    if (NetworkUtils2.isNetworkConnected()) {
                        networkErrorView?.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        presenter.loadFirstPage()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                networkErrorView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun showLoadMoreEnd() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun hideEmptyView() {
        // once inflated, the stub forwards visibility to the inflated empty view
        if (emptyView != null) mBinding.emptyPageStub.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.VISIBLE
    }

    override fun finishRefresh(isSuccess: Boolean) {
        mBinding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun finishLoadMore(isSuccess: Boolean) {
        mBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    override fun notifyItemRangeInserted(startPosition: Int, count: Int) {
        adapter?.notifyItemRangeInserted(startPosition, count)
    }

    /**
     * The first call inflates the stub and sets the hint text once; later calls just make the
     * inflated view visible again.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = mBinding.emptyPageStub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint).text =
                resources.getString(R.string.no_game)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        mBinding.refreshLayout.visibility = View.GONE
    }

    override fun refreshList() {
        // Rebinds every row, unlike the position-based notify methods above.
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        setContentView(mBinding.root)
    }

    override fun createPresenter(): GiftCenterPresenter {
        return GiftCenterPresenter(this, this)
    }

    private fun bindListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
        // On the keyboard's search action, hides the keyboard and reloads with the current filters
        // plus the typed text; returning false leaves the event unconsumed.
        mBinding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(this@GiftCenterActivity)
                val keywords = mBinding.edtSearch.text.toString()
                presenter.reloadWithFilter(
                    presenter.innerGameFilter,
                    presenter.h5Filter,
                    keywords
                )
            }
            false
        }
        // Reloads only when the field becomes empty, so clearing the search restores the
        // unfiltered list, while non-empty text waits for the search action.
        mBinding.edtSearch.addTextChangeListener({
            val keywords = mBinding.edtSearch.text.toString()
            if ("" == keywords) {
                presenter.reloadWithFilter(
                    presenter.innerGameFilter,
                    presenter.h5Filter,
                    keywords
                )
            }
        })
        // Each tab selects itself, deselects the other and sets its page number (1 here, 2 for
        // tvPlayingGift) before reloading with the current filters and search text.
        mBinding.tvNewGift.setOnFastClickListener {
            mBinding.tvNewGift.isSelected = true
            mBinding.tvPlayingGift.isSelected = false
            presenter.setPageNumber(1)
            presenter.reloadWithFilter(
                presenter.innerGameFilter,
                presenter.h5Filter,
                mBinding.edtSearch.text.toString()
            )
        }
        mBinding.tvPlayingGift.setOnFastClickListener {
            mBinding.tvPlayingGift.isSelected = true
            mBinding.tvNewGift.isSelected = false
            presenter.setPageNumber(2)
            presenter.reloadWithFilter(
                presenter.innerGameFilter,
                presenter.h5Filter,
                mBinding.edtSearch.text.toString()
            )
        }

        mBinding.ivMore.setOnFastClickListener {
            // The filter screen hands its choice back only in single mode (a shared static).
            HomeExtras.MODE_SINGLE = 1
            // Sends the current filter ids as extras under the same keys that onActivityResult
            // reads back.
            startActivityForResult(
                Intent(
                    this@GiftCenterActivity,
                    GameFilterAtcivity::class.java
                ).apply {
                    putExtra(HomeExtras.KEY_VERSION_ID, presenter.innerGameFilter)
                    putExtra(HomeExtras.KEY_LABEL_ID, presenter.h5Filter)
                }, filterRequestCode
            )
        }

        // Pull-down reloads page one and pull-up asks for the next page; the presenter ends each
        // gesture through finishRefresh, finishLoadMore or setNoMoreData.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.loadFirstPage()
            }
        })

        // A row tap reports the game view and logs an analytics event; the download button opens
        // the game; any other action is passed on with its action code.
        adapter?.setItemClickListener(object :
            ChoicenessGameAdapter.ClickListener {
            override fun onItemClick(position: Int) {
                presenter.reportGameView(position)
                MobclickAgent.onEvent(this@GiftCenterActivity, "996_From_select_to_game_details_page")
            }

            override fun onItemDownload(position: Int) {
                presenter.openGame(position)
            }

            override fun onItemAction(position: Int, action: Int) {
                presenter.handleGameAction(position, action)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only an OK result from the filter request, and ignores it if there are no
        // extras.
        if (resultCode == Activity.RESULT_OK && requestCode == filterRequestCode) {
            data?.extras?.let {
                // Missing keys fall back to 0, so extras holding only KEY_VERSION_ID=3 reload with
                // (3, 0, current search text).
                val innerGameFilter = it.getInt(HomeExtras.KEY_VERSION_ID, 0)
                val h5Filter = it.getInt(HomeExtras.KEY_LABEL_ID, 0)
                val key = mBinding.edtSearch.text.toString()
                presenter.reloadWithFilter(innerGameFilter, h5Filter, key)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in initView, so no further events reach this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
