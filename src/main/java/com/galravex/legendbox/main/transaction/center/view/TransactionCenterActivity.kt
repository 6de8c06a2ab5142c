/*
 * Shows the trading screen for one game: a header with the game's details and listing counts, a
 * list of listings that can be sorted and paged, and a drop-down grid for filtering. initData
 * inflates the layout first, and then initView reads the GameSelectInfo extra, requests the
 * counts, builds the popup and the list, and wires the listeners. User actions go to
 * TransactionCenterPresenter, which holds childList, coinList, type and gameSelectInfo. The
 * presenter calls back through the TransactionCenterView overrides here to redraw the filter grid,
 * toggle the empty state and end refresh or load-more.
 */
package com.galravex.legendbox.main.transaction.center.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.MvpActivity
import app.ui.binding.LayoutFilterRoleBinding
import app.ui.binding.TransactionCenterBinding
import app.trade.sell.ui.CategoryAdapter
import app.transaction.adapter.TransactionAdapter
import app.transaction.center.contract.TransactionCenterView
import app.transaction.center.presenter.TransactionCenterPresenter
import app.transaction.request.GameCommodityRequest
import app.network.base.BaseRequest
import app.report.StatsReporter
import app.ui.DropDownPopup
import app.ui.GridDividerDecoration
import app.ui.setOnFastClickListener
import app.util.DensityUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.transaction.center.bean.GameCommodityBean
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.transaction.select_game.SelectTransactionGameActivity
import com.galravex.legendbox.main.transaction.select_game.view.SelectTransactionServiceActivity
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @desc 交易中心
 */
class TransactionCenterActivity : MvpActivity<TransactionCenterPresenter>(), TransactionCenterView {

    private lateinit var binding: TransactionCenterBinding
    /**
     * Assigned in initView and used by bindListeners, so initView has to run before any popup
     * listener is set.
     */
    private lateinit var popWindowBinding: LayoutFilterRoleBinding
    /**
     * Built over presenter.coinList, so the grid is redrawn with notifyDataSetChanged instead of
     * being given new data.
     */
    private var coinFilterAdapter: CategoryAdapter? = null
    private var filterPopupWindow: DropDownPopup? = null
    private var transactionAdapter: TransactionAdapter? = null
    /**
     * Stays null until showEmptyView first inflates the ViewStub. After that the same view is only
     * shown or hidden.
     */
    private var emptyView: View? = null

    companion object {

        /**
         * Puts the selection under the "gameInfo" key, which initView reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, gameInfo: GameSelectInfo) {
            val intent = Intent(context, TransactionCenterActivity::class.java)
            intent.putExtra("gameInfo", gameInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Redraws the filter grid and then opens the popup. If the popup is already open, only the
     * first notify runs.
     */
    override fun refreshFilters() {
        coinFilterAdapter?.notifyDataSetChanged()
        showPopup()
    }

    private fun hideEmptyView() {
        // Does nothing before the empty view has been inflated.
        emptyView?.visibility = View.GONE
    }

    override fun initView() {
        // If the extra is missing, the whole header block and the count request are skipped. The
        // popup and the list are still built below.
        presenter.gameSelectInfo = intent.getSerializableExtra("gameInfo") as GameSelectInfo?
        val gameSelectInfo = presenter.gameSelectInfo
        gameSelectInfo?.let {
            binding.titlebar.title.text = getString(R.string.transaction_center)
            binding.tvGameName.text = gameSelectInfo.gameName
            binding.ivGameCover.setImageURI(gameSelectInfo.gameCover)
            // A null server name means no server was picked, so the "all servers" text is shown.
            binding.tvServerName.text =
                gameSelectInfo.server_name ?: getString(R.string.all_game_server)
            binding.tvGameLabel.text = gameSelectInfo.gameTags
            binding.tvGameVersion.text = gameSelectInfo.gameVersion
            binding.tvGameVersion.visibility =
                if (gameSelectInfo.gameVersion.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvGameLabel.visibility =
                if (gameSelectInfo.gameTags.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivIosIcon.visibility = if (gameSelectInfo.isDownload_ios) View.VISIBLE else View.GONE
            binding.ivAndroidIcon.visibility =
                if (gameSelectInfo.isDownload_android) View.VISIBLE else View.GONE
            binding.ivPcIcon.visibility = if (gameSelectInfo.isDownload_pc) View.VISIBLE else View.GONE

            // The count request is sent with only game_id. On success, both header counts are
            // filled from bean.data. Errors are ignored, so the counts keep their layout defaults.
            val params: MutableMap<String, Any> = HashMap()
            params["game_id"] = gameSelectInfo.gameId
            val request: BaseRequest<ResponseBean<GameCommodityBean>> = GameCommodityRequest()
            request.callback = object : BaseRequest.Callback2<ResponseBean<GameCommodityBean>>() {
                override fun onSuccess(bean: ResponseBean<GameCommodityBean>?) {
                    bean?.let {
                        val gameCommodityBean = it.data
                        binding.tvShopNum.text =
                            resources.getString(R.string.shop_num, gameCommodityBean.commodityCount)
                        binding.dealShopNum.text =
                            resources.getString(R.string.deal_success_num, gameCommodityBean.commoditySoldCount)
                    }
                }

                override fun onError(bean: ResponseBean<*>) {}
            }
            request.send(params)
        }

        val layoutManager = GridLayoutManager(this, 3)
        popWindowBinding = LayoutFilterRoleBinding.inflate(layoutInflater)
        val coinList = presenter.coinList
        coinFilterAdapter = CategoryAdapter(coinList)
        popWindowBinding.rvFilterRole.let {
            it.layoutManager = layoutManager
            it.adapter = coinFilterAdapter
            val dimension = it.resources.getDimensionPixelSize(R.dimen.dp_12)
            it.addItemDecoration(GridDividerDecoration(this, dimension))
        }
        // The height comes from calcPopupHeight, which reads tabFilter's size at the moment
        // initView runs.
        filterPopupWindow = DropDownPopup(
            popWindowBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            calcPopupHeight()
        )
        // A transparent background together with the outside-touch and focus flags lets a tap
        // outside or the back key close the popup.
        filterPopupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent))
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true

        binding.rvTranscation.let {
            transactionAdapter = TransactionAdapter(presenter.childList)
            it.adapter = transactionAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds a 12dp gap above every row, including the first one.
                    outRect.top = DensityUtils2.dp2px(this@TransactionCenterActivity, 12f)
                }
            })
        }

        bindListeners()
    }

    override fun initData() {
        // This must run before initView, because initView and every later method use the lateinit
        // binding assigned here.
        binding = TransactionCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun createPresenter(): TransactionCenterPresenter {
        return TransactionCenterPresenter(this)
    }

    /**
     * 计算弹出视图高度
     */
    private fun calcPopupHeight(): Int {
        // Window height minus the filter tab height, so the popup fills the space under the tab it
        // drops from.
        return window.attributes.height - binding.tabFilter.height
    }

    /**
     * 隐藏PopupWindow
     */
    private fun dismissPopup() {
        // Checking isShowing first makes repeated calls from the outside area and the confirm
        // button harmless.
        filterPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        // Reports a stats event first, then opens role detail with the listing's id, server id and
        // server name.
        transactionAdapter?.setOnItemClickListener { child ->
            StatsReporter.reportModule("3406")
            RoleDetailActivity.start(this, child.id, child.server_id, child.server_name)
        }
        binding.titlebar.back.setOnClickListener { finish() }
        // Only opens server selection when game info exists. This screen then finishes, so the
        // next screen has to open a new one.
        binding.tvServerName.setOnFastClickListener {
            val gameInfo = presenter.gameSelectInfo
            gameInfo?.let {
                SelectTransactionServiceActivity.start(this, gameInfo)
                finish()
            }
        }
        binding.tvSelectGame.setOnFastClickListener {
            SelectTransactionGameActivity.start(this)
            finish()
        }
        binding.constraintLayout.setOnFastClickListener {
            val intent = Intent(this, GameDetailActivity::class.java)
            val gameSelectInfo = presenter.gameSelectInfo
            // If game info is null, the extra is put as null.
            intent.putExtra("game_id", gameSelectInfo?.gameId)
            startActivity(intent)
        }
        popWindowBinding.outsize.setOnClickListener { dismissPopup() }
        popWindowBinding.btnReset.setOnClickListener {
            // Only clears the selection. No list request is made until confirm is pressed.
            coinFilterAdapter?.setSelectedId(-1)
        }
        popWindowBinding.btnConfirm.setOnClickListener {
            // presenter.type decides where the selected id goes. Type 1 fills coinId and type 0
            // fills roleId, and the other one stays -1. For example, type 1 with id 7 selected
            // sends requestList(1, 15, -1, 7). With nothing selected, both stay -1.
            val coinId = if (presenter.type == 1) coinFilterAdapter?.getSelectedId() ?: -1 else -1
            val roleId = if (presenter.type == 0) coinFilterAdapter?.getSelectedId() ?: -1 else -1
            presenter.requestList(1, 15, roleId, coinId)
            dismissPopup()
        }
        binding.tabFilter.tabClickListener = object : TransactionTabFilterView.TabClickListener {
            override fun onTimeClick() {
                // Reads the tab's current direction after the click and reloads from page 1 with
                // 15 items. Only the time order is passed, and the other arguments keep the
                // presenter's defaults.
                val isAsc = binding.tabFilter.isTimeAsc()
                presenter.requestList(1, 15, orderTime = if (isAsc) "asc" else "desc")
            }

            override fun onPriceClick() {
                val isAsc = binding.tabFilter.isPriceAsc()
                presenter.requestList(1, 15, orderPrice = if (isAsc) "asc" else "desc")
            }

            override fun onRoleClick() {
                // Sets the filter type to 0 for role. The presenter later calls refreshFilters to
                // show the grid for that type.
                presenter.setFilterType(0)
            }

            override fun onCoinClick() {
                presenter.setFilterType(1)
            }
        }

        binding.smartrefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the tab selection before the presenter reloads, so the tabs and the
                // reloaded list agree.
                binding.tabFilter.selectTab(-1)
                presenter.refresh()
            }
        })
    }

    /**
     * 显示弹出视图
     */
    private fun showPopup() {
        filterPopupWindow?.let {
            if (!it.isShowing) {
                // Notifies again right before showing, so the grid matches the presenter's current
                // list.
                coinFilterAdapter?.notifyDataSetChanged()
                it.showAsDropDown(binding.tabFilter)
            }
        }
    }

    private fun showEmptyView() {
        if (emptyView == null) {
            // A ViewStub can be inflated only once, and the inflated view is already visible. That
            // is why later calls go to the else branch and only set the visibility.
            emptyView = binding.noGameViewstub.inflate()
            val tvHint = emptyView?.findViewById<TextView>(R.id.tv_hint)
            tvHint?.text = getString(R.string.empty_transaction)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    override fun detachView(isSuccess: Boolean) {
        // Ends the load-more animation and passes on whether the page loaded.
        binding.smartrefresh.finishLoadMore(isSuccess)
    }

    override fun finishRefresh(isSuccess: Boolean) {
        binding.smartrefresh.finishRefresh(isSuccess)
        // Clears the no-more-data flag that showNoMoreData may have set, so load-more works again
        // after a refresh.
        binding.smartrefresh.setNoMoreData(false)
    }

    override fun notifyListChanged() {
        // Toggles the empty view based on the presenter's list before redrawing the rows.
        if (presenter.childList.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
        transactionAdapter?.notifyDataSetChanged()
    }

    override fun showNoMoreData() {
        // Ends loading and blocks further load-more until finishRefresh clears the flag.
        binding.smartrefresh.finishLoadMoreWithNoMoreData()
    }

}
