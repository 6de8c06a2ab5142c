/*
 * Drives the gift centre game list. It asks GiftCenterModel for pages of games, merges each result
 * into gameList and tells the GiftListView which rows to redraw. The flags isShoudRefresh and
 * isShouldLoadMore record which kind of request is in flight, so the shared model callback knows
 * whether to replace or append; both are cleared when any result arrives. Alongside the list it
 * keeps downloadEntities, one DownloadTask per game id, taken from stored download records or
 * built from defaults. Download and install events update these tasks in place and then redraw
 * every row showing that game, while row actions require login and act through the row's task.
 */
package app.gift.presenter

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.data.db.DatabaseHolder
import app.data.entity.DownloadTask
import app.download.DownloadStatusEvent
import app.download.GameDeleteEvent
import app.download.GameDownloader
import app.download.GameLauncher
import app.gift.contract.GiftListCallback
import app.gift.contract.GiftListPresenter
import app.gift.contract.GiftListView
import app.install.event.AppInstallEvent
import app.login.LoginManager
import app.report.ModuleCodes
import app.report.StatsReporter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.BoxApplication
import com.galravex.legendbox.R
import com.galravex.legendbox.main.gift.bean.GiftCenterGameData
import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.main.gift.model.GiftCenterModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 礼包中心游戏列表
 */
class GiftCenterPresenter(
        context: Context,
        lifecycleOwner: LifecycleOwner
) : BasePresenter<GiftListView>(), GiftListPresenter {

    /**
     * Created on first use in init, where it is registered as a lifecycle observer and given the
     * list callback.
     */
    private val model by lazy { GiftCenterModel() }

    //是否请求第一页
    private var isShoudRefresh: Boolean = false

    //是否要加载更多数据
    private var isShouldLoadMore: Boolean = false

    //游戏列表数据
    private val gameList: MutableList<GiftCenterGameData> = ArrayList()

    //盒内游戏筛选
    private var boxInnerGame: Int = 0

    //H5游戏筛选
    private var isH5Game: Int = 0

    //页码
    private var page: Int = 1

    //关键字
    private var keyword = ""

    /**
     * Used for the download network check and cast to Activity when launching a game, so it must
     * be an Activity for operation 5.
     */
    private var context: Context

    //是否请求成功，如果失败从网络判断提示
    private var hasRequestSuccess: Boolean = false

    //游戏ID对应的下载实体
    private val downloadEntities: MutableMap<Int, DownloadTask> = LinkedHashMap()

    init {
        this.context = context
        lifecycleOwner.lifecycle.addObserver(model)
        model.setCallback(object : GiftListCallback {
            override fun onGiftListLoaded(data: GiftcenterGameBean) {
                // Set on the first success and never reset, which stops onResume from showing the
                // network state afterwards.
                hasRequestSuccess = true
                if (isShoudRefresh) {
                    view.finishRefresh(true)
                }

                val newGameList: List<GiftCenterGameData> = data.gameList
                //没有数据展示无数据页面
                if (newGameList.isNotEmpty()) {
                    //有数据隐藏无数据页面
                    view.hideEmptyView()
                    if (isShouldLoadMore) {
                        // If the rows already shown plus this page reach the server total, no
                        // pages remain. For example, 20 shown plus 10 new with totalGameNum 30
                        // ends loading, while a total of 35 just finishes this load.
                        if (gameList.size + newGameList.size >= data.totalGameNum) {
                            //不可上拉加载更多
                            view.showLoadMoreEnd()
                        } else {
                            view.finishLoadMore(true)
                        }
                        // oldSize is taken before addAll, so the inserted range starts right after
                        // the existing rows, e.g. rows 20 to 29 for 10 new items.
                        val oldSize = gameList.size
                        gameList.addAll(newGameList)
                        // Only the new games are bound; entries already in downloadEntities keep
                        // their current tasks.
                        bindDownloadEntities(newGameList)
                        view.notifyItemRangeInserted(oldSize, newGameList.size)
                    } else {
                        // On a replacing load only the page size is compared. For example, 10
                        // games with totalGameNum 25 leaves loading more enabled.
                        if (newGameList.size >= data.totalGameNum) {
                            //不可上拉加载更多
                            view.setNoMoreData(true)
                        } else {
                            view.setNoMoreData(false)
                        }
                        gameList.clear()
                        gameList.addAll(newGameList)
                        // The map is cleared before rebinding because bindDownloadEntities never
                        // overwrites an existing key, so tasks from the previous list would
                        // otherwise be kept.
                        downloadEntities.clear()
                        bindDownloadEntities(newGameList)
                        view.refreshList()
                    }
                } else {
                    //没有更多数据
                    if (isShouldLoadMore) {
                        // An empty page while loading more only ends loading and keeps the current
                        // rows. An empty replacing load clears both the list and the map and shows
                        // the empty view.
                        view.showLoadMoreEnd()
                    } else {
                        gameList.clear()
                        downloadEntities.clear()
                        view.refreshList()
                        view.showEmptyView()
                    }
                }

                // Both flags are reset after every result, so the next request starts from a clean
                // state.
                isShouldLoadMore = false
                isShoudRefresh = false
            }

            override fun onGiftLoadFailed(data: ResponseBean<*>) {
                // A failure only ends the refresh or load-more indicator; gameList and
                // downloadEntities are left unchanged.
                if (isShoudRefresh) {
                    view.finishRefresh(false)
                }
                if (isShouldLoadMore) {
                    view.finishLoadMore(false)
                }
                isShoudRefresh = false
                isShouldLoadMore = false
            }
        })

        // The first request is sent from the constructor after the callback is set, so its result
        // always has a handler.
        loadFirstPage()
    }

    /**
     * One game can occupy several rows, so every matching index is collected. An unknown id gives
     * an empty list, and then no row is updated.
     */
    private fun findPositionsOfGame(gameId: Int): ArrayList<Int> {
        val positions: ArrayList<Int> = ArrayList()
        for (index in gameList.indices) {
            if (gameId == gameList[index].gameId) {
                positions.add(index)
            }
        }
        return positions
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getIsH5Game(): Int {
        return isH5Game
    }

    fun getBoxInnerGame(): Int {
        return boxInnerGame
    }

    /* The filters and page under the names GiftCenterActivity uses */
    val innerGameFilter: Int
        get() = boxInnerGame

    val h5Filter: Int
        get() = isH5Game

    fun setPageNumber(page: Int) = setPage(page)

    /**
     * Returns ids in row order, duplicates included; loadNextPage passes this list to the model.
     */
    private fun getGameIds(): List<Int> {
        val ids: MutableList<Int> = ArrayList()
        for (index in gameList.indices) {
            ids.add(gameList[index].gameId)
        }
        return ids
    }

    private fun loadAllDownloads(): List<DownloadTask> {
        // Reads every stored download task from the database on each call; bindDownloadEntities
        // calls it once per batch.
        return DatabaseHolder.getDatabase().gameDownloadDao().loadAllTasks()
    }

    /**
     * Returns the presenter's own map, so changes made by the event handlers are visible to any
     * holder.
     */
    fun getDownloadEntities(): Map<Int, DownloadTask> {
        return downloadEntities
    }

    fun getGameList(): List<GiftCenterGameData> {
        return gameList
    }

    override fun onResume() {
        super.onResume()

        // The network state is shown only while no list request has succeeded yet, and it reports
        // whether a connection exists.
        if (!hasRequestSuccess) {
            if (NetworkUtils2.isNetworkConnected()) {
                view.showNetworkState(true)
            } else {
                view.showNetworkState(false)
            }
        }
    }

    override fun loadFirstPage() {
        isShoudRefresh = true
        // Both filters are reset to 0 and an empty id list is sent, using the stored page and
        // keyword. isShoudRefresh makes the result replace the list and finish the refresh.
        boxInnerGame = 0
        isH5Game = 0
        model.fetchGiftCenterGames(ArrayList<Int>(), page, boxInnerGame, isH5Game, keyword)
    }


    /**
     * 加载更多
     *
     */
    override fun loadNextPage() {
        // isShouldLoadMore makes the callback append the result. The ids already shown are passed
        // along with the current filters and keyword.
        isShouldLoadMore = true
        model.fetchGiftCenterGames(getGameIds(), page, boxInnerGame, isH5Game, keyword)
    }

    /**
     * 筛选重新加载
     *
     * @param innerGame 盒内游戏筛选，-1 按 0 处理
     * @param h5Game    H5游戏筛选，-1 按 0 处理
     * @param keyWord   关键字
     */
    override fun reloadWithFilter(innerGame: Int, h5Game: Int, keyWord: String) {
        boxInnerGame = innerGame
        this.keyword = keyWord
        this.isH5Game = h5Game
        // The given values are stored first, then -1 is replaced by 0. For example, arguments -1
        // and 1 end with boxInnerGame 0 and isH5Game 1.
        if (innerGame == -1) boxInnerGame = 0
        if (h5Game == -1) isH5Game = 0
        // Neither flag is set here, so the result replaces the list through the non-append branch
        // and no refresh indicator is finished.
        model.fetchGiftCenterGames(ArrayList<Int>(), page, boxInnerGame, isH5Game,
                this.keyword)
    }

    /**
     * 绑定下载实体
     *
     * @param gameCenterDatas
     */
    private fun bindDownloadEntities(gameCenterDatas: List<GiftCenterGameData>) {
        // For each game, the first stored task with the same id is used; if none exists, a new
        // task with status 0 is filled from the list item. In both cases an id already in the map
        // keeps its current task, so a game id repeated in one batch is bound only once.
        val downloads: List<DownloadTask> = loadAllDownloads()
        for (index in gameCenterDatas.indices) {
            var findInCach = false
            for (i in downloads.indices) {
                if (gameCenterDatas[index].gameId == downloads[i].gameId) {
                    if (!downloadEntities.containsKey(gameCenterDatas[index].gameId)) {
                        downloadEntities[gameCenterDatas[index].gameId] = downloads[i]
                    }
                    findInCach = true
                    break
                }
            }
            if (!findInCach) {
                if (!downloadEntities.containsKey(gameCenterDatas[index].gameId)) {
                    val entity = DownloadTask()
                    entity.gameId = gameCenterDatas[index].gameId
                    entity.status = 0
                    entity.gameName = gameCenterDatas[index].gameName
                    entity.coverUrl = gameCenterDatas[index].gameCoverUrl
                    entity.version = gameCenterDatas[index].version
                    entity.label = gameCenterDatas[index].label
                    entity.downloadUrl = gameCenterDatas[index].downloadUrl
                    entity.packageName = gameCenterDatas[index].packageName
                    entity.boxInnerGame = gameCenterDatas[index].boxInnerGame
                    entity.isH5Game = gameCenterDatas[index].isH5Game
                    downloadEntities[gameCenterDatas[index].gameId] = entity
                }
            }
        }
    }

    override fun reportGameView(position: Int) {
        val data = gameList[position]
        val gameId: Int = data.gameId
        // The row's game id is reported with ModuleCodes.codeEvent and the value 2.
        StatsReporter.reportModuleDeed(ModuleCodes.codeEvent, 2, gameId)
    }

    /**
     * 游戏更新
     *
     * @param event
     */
    override fun onDownloadEntityUpdated(event: AppInstallEvent) {
        val appInfo = event.appInfo
        // Every row showing the installed game is redrawn; the DownloadTask itself is not changed
        // here.
        val positions = findPositionsOfGame(appInfo.gameId)
        for (index in positions.indices) {
            view.notifyItemChanged(positions.get(index))
        }
    }

    /**
     * 游戏下载状态更新
     * @param event event
     */
    override fun onDownloadStatusChanged(event: DownloadStatusEvent) {
        // Nothing happens if the game has no rows or has no entry in downloadEntities.
        val positions = findPositionsOfGame(event.gameId)
        for (index in positions.indices) {
            val downloadEntity = downloadEntities[event.gameId]
            if (downloadEntity != null) {
                //按事件状态码更新下载实体的状态与进度
                when (event.status) {
                    2 -> {
                        downloadEntity.status = 1
                        // Code 2 also records the file path from the event and restarts progress
                        // at 0.
                        downloadEntity.setLocalPath(event.path)
                        downloadEntity.progress = 0
                        view.notifyItemChanged(positions[index])
                    }
                    3 -> {
                        downloadEntity.status = 1
                        // Code 3 copies the event progress, converted with toInt(), only when the
                        // event is not resumable; otherwise the previous progress is kept.
                        if (!event.isResumable) {
                            downloadEntity.progress = event.progress.toInt()
                        }
                        view.notifyItemChanged(positions[index])
                    }
                    4 -> {
                        downloadEntity.status = 1
                        downloadEntity.progress = event.progress
                        view.notifyItemChanged(positions[index])
                    }
                    5,
                    6 -> {
                        downloadEntity.status = 2
                        view.notifyItemChanged(positions[index])
                    }
                    7 -> {
                        downloadEntity.status = 3
                        downloadEntity.progress = 100
                        view.notifyItemChanged(positions[index])
                    }
                    8 -> {
                        downloadEntity.status = 0
                        downloadEntity.progress = 0
                        view.notifyItemChanged(positions[index])
                    }
                }
            }
        }
    }

    override fun openGame(position: Int) {
        val data = gameList[position]
        val id: Int = data.gameId
        GameDownloader.isTaskPaused(id)
    }

    /**
     * 按事件刷新整个列表或对应项
     *
     * @param event
     */
    override fun onInstallFinished(event: GameDeleteEvent) {
        // An isAll event redraws the whole list; otherwise only the rows showing the event's game
        // are redrawn.
        if (event.isAll) {
            view.refreshList()
        } else {
            val info = event.downloadTask
            val positions: ArrayList<Int> = findPositionsOfGame(info.gameId)
            for (index in positions.indices) {
                view.notifyItemChanged(positions[index])
            }
        }
    }

    /**
     * 处理游戏开始，下载，暂停、继续等事件
     *
     * @param position：点击项
     * @param operation:    操作
     */
    override fun handleGameAction(position: Int, operation: Int) {
        //判断是否登录
        if (LoginManager.getInstance().isLoggedIn()) {
            //已经登录，进行操作
            val data = gameList[position]
            val gameId: Int = data.gameId
            // A row flag equal to 1 becomes true and any other value false.
            val boxInnerGame = data.boxInnerGame == 1
            val isH5Game = data.isH5Game == 1
            val task = downloadEntities[gameId]
            // Without a task in downloadEntities, no operation does anything.
            if (task != null) {
                when (operation) {
                    1 -> {
                        GameDownloader.isTaskPaused(task.getGameId())
                    }
                    // Operations 0 and 2 both report the row with ModuleCodes.codeRank, record an
                    // analytics event and start the download through GameDownloader with a network
                    // check.
                    0, 2 -> {
                        StatsReporter.reportModuleDeed(ModuleCodes.codeRank, 2, gameId)
                        val application: Application = BoxApplication.getInstance()
                        MobclickAgent.onEvent(application.applicationContext, "996_Number_of_selected_clicks")
                        GameDownloader.downloadWithNetworkCheck(task, context)
                    }
                    3 -> {
                        // Operation 3 installs from the task's local path, which the status
                        // handler records on code 2.
                        GameLauncher.install(task.localPath)
                    }
                    5 -> {
                        StatsReporter.reportModuleDeed(ModuleCodes.codeActivity, 2, gameId)
                        // Operation 5 casts context to Activity, so a non-Activity context throws
                        // ClassCastException here.
                        GameLauncher.launch(
                                context as Activity, boxInnerGame, isH5Game, task.getCacheName(), task.getGameId(), null, object : GameLauncher.GameLaunchCallback {
                            override fun onLaunchFailed() {
                                ToastUtil.showResIdToast(R.string.start_game_defeat)
                            }

                            override fun onLaunchSuccess() {
                                // Milliseconds become whole seconds rounded to the nearest value
                                // by adding 0.5 before truncation. For example, 12,600 ms gives
                                // 12.6 + 0.5 = 13.1, stored as 13.
                                val currentTime = (System.currentTimeMillis() * 1.0 / 1000 + 0.5).toLong()
                                task.lastPlayTime = currentTime
                                // The time is written both to the in-memory task and to the
                                // database, so the row and later database reads agree.
                                DatabaseHolder.getDatabase().gameDownloadDao().updateLastPlayTime(task.gameId, currentTime)
                            }

                        })
                    }
                }
            }
        } else {
            // When the user is not logged in, the action is dropped and login is started instead.
            // The action is not repeated after login.
            LoginManager.getInstance().login()
        }
    }

}
