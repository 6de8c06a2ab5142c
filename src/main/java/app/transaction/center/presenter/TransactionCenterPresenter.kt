/*
 * Keeps the commodity rows and filter options the view draws, requesting both through
 * TransactionCenterModel and receiving results through a listener installed in the LifecycleOwner
 * constructor. The no-argument constructor installs no listener. refresh, loadMore and requestList
 * set the query and paging state and then call sendCommodityList. The callback uses the isLoadMore
 * flag to decide between appending and replacing rows, and which end state to signal to the view.
 * Sort and order values persist between calls, so loadMore continues whatever query requestList
 * last set, while refresh resets them.
 */
package app.transaction.center.presenter

import androidx.lifecycle.LifecycleOwner
import app.transaction.center.contract.TransactionCenterListener
import app.transaction.center.contract.TransactionCenterView
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.main.transaction.center.model.TransactionCenterModel
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class TransactionCenterPresenter() : BasePresenter<TransactionCenterView>(), Presenter<TransactionCenterView> {

    private val transactionModel = TransactionCenterModel()
    /**
     * When this is null, requests send gameId 0 and serverId -1, and onViewCreated loads nothing.
     */
    var gameSelectInfo: GameSelectInfo? = null

    /**
     * Both flags are set before a request and cleared in either callback, so they describe only
     * the request in flight.
     */
    private var isRefresh = false
    private var isLoadMore = false

    val childList: MutableList<TransactionCenterBean.TransactionChildBean> = mutableListOf()

    val coinList: MutableList<TransactionCenterFilterBean.Coin> = mutableListOf()
    /**
     * Taken from the server's current_page, so loadMore asks for the page after the one last
     * returned.
     */
    private var currentPage = 1

    // 当前查询条件，分页时沿用
    private var sortField: Int = -1
    private var sortOrder: Int = -1
    private var orderPrice: String = ""
    private var orderTime: String = ""

    // 筛选类型（0: 角色，其他: 货币）
    var type: Int = -1
        private set

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        // Registering the model lets it follow this owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(transactionModel)

        transactionModel.setCallback(object : TransactionCenterListener {
            override fun onListLoaded(data: ResponseBean<TransactionCenterBean>) {
                val bean = data.data

                currentPage = bean.current_page

                if (isLoadMore) {
                    // With current_page 2 and last_page 3 on load more, detachView(true) is called
                    // and the rows are appended. With current_page 3 of 3, showNoMoreData is
                    // called instead.
                    if (currentPage >= bean.last_page) {
                        view.showNoMoreData()
                    } else {
                        view.detachView(true)
                    }
                } else {
                    // Every result that is not a load more lands here, including results from
                    // requestList and onViewCreated. The list is cleared so the first page
                    // replaces the old rows.
                    view.finishRefresh(true)
                    if (currentPage >= bean.last_page) view.showNoMoreData()
                    childList.clear()
                }
                isLoadMore = false
                isRefresh = false

                childList.addAll(bean.data)
                view.notifyListChanged()
            }

            override fun onListFailed(responseBean: ResponseBean<*>) {
                // If both flags are set, detachView(false) runs twice. currentPage is left
                // unchanged, so the next loadMore asks for the same page again.
                if (isLoadMore) view.detachView(false)
                if (isRefresh) view.detachView(false)
                isLoadMore = false
                isRefresh = false
            }

            // 筛选项加载回调
            override fun onFilterLoaded(data: TransactionCenterFilterBean) {
                coinList.clear()
                // type is read when the result arrives, not when the filters were requested.
                if (type == 0) {
                    coinList.addAll(data.role)
                } else {
                    coinList.addAll(data.coin)
                }
                view.refreshFilters()
            }
        })
    }

    // 设置筛选类型并加载筛选项
    fun setFilterType(newType: Int) {
        type = newType
        // Loads the filters for the selected game, or for game 0 when none is selected.
        transactionModel.loadFilters(gameSelectInfo?.gameId ?: 0)
    }

    // 刷新：清除筛选条件，从第一页重新加载
    fun refresh() {
        isRefresh = true
        sortField = -1
        sortOrder = -1
        orderPrice = ""
        orderTime = ""
        // The page is fixed at 1, and serverId falls back to -1 while gameId falls back to 0.
        transactionModel.sendCommodityList(
            perPage = 15,
            page = 1,
            gameId = gameSelectInfo?.gameId ?: 0,
            serverId = gameSelectInfo?.server_id ?: -1,
            sortField = sortField,
            sortOrder = sortOrder,
            orderTime = orderTime,
            orderPrice = orderPrice
        )
    }

    // 加载更多：按当前条件请求下一页
    fun loadMore() {
        isLoadMore = true
        // currentPage is not advanced here; it moves only when the response reports a new
        // current_page. For example, with currentPage 2 this asks for page 3.
        transactionModel.sendCommodityList(
            perPage = 15,
            page = currentPage + 1,
            gameId = gameSelectInfo?.gameId ?: 0,
            serverId = gameSelectInfo?.server_id ?: -1,
            sortField = sortField,
            sortOrder = sortOrder,
            orderTime = orderTime,
            orderPrice = orderPrice
        )
    }

    // 按给定条件清空并重新请求列表
    fun requestList(
        page: Int = 1,
        perPage: Int = 15,
        sortFieldParam: Int = -1,
        sortOrderParam: Int = -1,
        orderTime: String = "",
        orderPrice: String = ""
    ) {
        // Rows are cleared at once, before any response arrives. No flag is set, so the result
        // takes the replace branch and calls finishRefresh(true).
        childList.clear()
        // 保存当前筛选条件
        sortField = sortFieldParam
        sortOrder = sortOrderParam
        // The parameters share the fields' names, so this. selects the fields.
        this.orderPrice = orderPrice
        this.orderTime = orderTime

        // 使用当前条件发起请求
        transactionModel.sendCommodityList(
            perPage = perPage,
            page = page,
            gameId = gameSelectInfo?.gameId ?: 0,
            serverId = gameSelectInfo?.server_id ?: -1,
            sortField = sortField,
            sortOrder = sortOrder,
            orderTime = this.orderTime,
            orderPrice = this.orderPrice
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // 已选择游戏时按当前条件加载列表
        gameSelectInfo?.let {
            transactionModel.sendCommodityList(
                gameId = it.gameId,
                serverId = it.server_id,
                sortField = sortField,
                sortOrder = sortOrder,
                orderTime = orderTime,
                orderPrice = orderPrice
            )
        }
    }
}
