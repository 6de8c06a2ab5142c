/*
 * Drives the game-detail panel of a live room. It loads the game's detail, tasks, description and
 * gifts into one mixed item list for the view, and tracks the game's download and install state.
 * bindLiveRoomInfo must run first: it picks a stored GameInfo download record or a new one and
 * starts the detail request. The detail callback fills items in order (detail row, task title and
 * tasks, description) and then requests gifts, which are inserted just after the detail row.
 * refreshDownloadButton, onDownloadEvent, onButtonClick and onStop all share one integer download
 * state.
 */
package app.live.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.cache.model.GameInfo
import app.core.AppDatabaseProvider
import app.ids.AppContext
import app.ids.StringRes
import app.install.AppInstaller
import app.install.DownloadChecker
import app.install.DownloadEvent
import app.install.DownloadHelper
import app.live.callback.GameDetailCallback
import app.live.callback.GameDetailView
import app.stat.EventCodes
import app.stat.EventReporter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.BoxApplication
import com.galravex.legendbox.main.detail.bean.GameDetailData
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData
import com.galravex.legendbox.main.live.model.LiveRoomGameInfoModel
import com.galravex.legendbox.network.bean.ResponseBean

class LiveGamePresenter(
    val context: Context,
    private var lifecycleOwner: LifecycleOwner,
) : BasePresenter<GameDetailView>(), Presenter<GameDetailView> {

    private var liveRoomInfo: LiveRoomInfoData? = null
    private var downloadTask: GameInfo? = null
    /**
     * Button state: a click with 0 or 2 starts a download, 1 means in progress, a click with 3
     * installs, and a click with 5 reports a failure. It is set by DownloadChecker or by download
     * events.
     */
    private var downloadState = 0
    /**
     * True when downloadTask came from the database, so detail fields copied into it are written
     * back with updateAll.
     */
    private var fromCache = false

    /**
     * Set by refreshGameInfo so the next detail success or failure is reported through
     * toggleFollow; cleared after either one.
     */
    private var refreshing = false

    private var gameDetail: GameDetailData? = null
    /**
     * Mixed row list that the adapter reads through getItemList; the positions passed to
     * refreshItem and gotoNewWindow index into it.
     */
    val items = mutableListOf<Any>()

    private val gameInfoModel by lazy { LiveRoomGameInfoModel() }

    init {
        lifecycleOwner.lifecycle.addObserver(gameInfoModel)
        gameInfoModel.bindCallback(object : app.live.treasure.contract.GameDetailView {
            override fun onDetailLoaded(data: ResponseBean<GameDetailResponseBean>) {
                if (refreshing) {
                    view.toggleFollow(true)
                }

                view.showGameDetail(data.data.gameInfo)

                // The list is rebuilt on every detail response, so a refresh does not duplicate
                // rows. Gift rows from an earlier onGiftsLoaded are dropped too and come back when
                // the new gift request returns.
                items.clear()
                gameDetail = data.data.gameInfo
                gameDetail?.let {
                    items.add(it)
                    view.refreshItem(0)

                    // Copies detail fields into the download record before the button is
                    // recomputed, so the record passed to DownloadChecker holds the latest detail.
                    downloadTask?.apply {
                        name = it.gameName
                        category = it.gameCover
                        subtitle = it.version
                        summary = it.label
                        url = it.downloadUrl
                        coverUrl = it.packagename
                        progress = it.boxInnerGame
                        status = it.isH5Game
                    }

                    refreshDownloadButton()
                    if (fromCache) {
                        AppDatabaseProvider.database.gameDownloadDao.updateAll(downloadTask)
                    }
                }

                data.data.taskList?.apply {
                    if (size > 0) {
                        // `count` is where the title row lands. With only the detail row present
                        // and 3 tasks, the title goes at 1, the tasks at 2..4, and the call is
                        // updateScore(1, 4).
                        val count = items.size
                        items.add(GameDetailTitleInfo().apply {
                            title =
                                AppContext.appContext.resources.getString(StringRes.taskCountTitle, size)
                        })
                        items.addAll(this)

                        view.gotoNewWindow(count, 1 + this.size)
                    }
                }

                // The description row goes last, after any task rows, and only its own position is
                // refreshed.
                gameDetail?.let {
                    items.add(LiveRoomOfficalInfoData(it.gameDesc))
                    view.refreshItem(items.size - 1)
                }
                // Gifts are requested only after a successful detail load; with no room info the
                // request falls back to game id 0.
                gameInfoModel.loadGameGifts(liveRoomInfo?.gameId ?: 0)
                refreshing = false
            }

            override fun onDetailFailed(data: ResponseBean<*>) {
                if (refreshing) {
                    view.toggleFollow(false)
                }
                refreshing = false
            }

            override fun onGiftsLoaded(data: List<GameGiftData>) {
                if (data.size > 0) {
                    // Only the first gift carries the header flag, so one title shows above the
                    // whole group.
                    data[0].hasTitle = true
                }

                // Gifts go right after the detail row when it sits at index 0, otherwise at the
                // top. With a detail row and 2 gifts they take positions 1 and 2, and
                // gotoNewWindow(1, 2) is called.
                if (items.size > 0 && items[0] is GameDetailData) {
                    items.addAll(1, data)
                    view.gotoNewWindow(1, data.size)
                } else {
                    items.addAll(0, data)
                    view.gotoNewWindow(0, data.size)
                }
            }
        })
    }

    fun getTitle() = gameDetail?.gameName.orEmpty()

    fun getCoverUrl() = gameDetail?.gameCover.orEmpty()

    fun getItemList(): List<Any> {
        return items
    }

    fun getLiveId(): Int = liveRoomInfo?.liveId ?: 0

    fun getUid(): Int = liveRoomInfo?.uid ?: 0

    fun getGameId(): Int {
        return liveRoomInfo?.gameId ?: 0
    }

    fun bindLiveRoomInfo(liveRoomInfo: LiveRoomInfoData?) {
        this.liveRoomInfo = liveRoomInfo
        // A null room info only clears the stored one and loads nothing.
        if (liveRoomInfo != null) {
            // An existing record for this game id is reused and marked as cached. Otherwise a new
            // record is created with sortIndex set to the game id and version 0.
            val task = AppDatabaseProvider.database.gameDownloadDao.getById(liveRoomInfo.gameId)
            if (task == null) {
                downloadTask = GameInfo().also {
                    it.sortIndex = liveRoomInfo.gameId
                    it.version = 0
                }
            } else {
                downloadTask = task
                fromCache = true
            }

            // With no network the detail is not requested, so items stays empty until
            // refreshGameInfo is called.
            if (NetworkUtils2.isNetworkAvailable()) {
                gameInfoModel.loadGameDetail(liveRoomInfo.gameId)
            }
        }
    }

    private fun refreshDownloadButton() {
        downloadTask?.let { task ->
            downloadState = DownloadChecker.checkStatus(task)
            // State 1 shows progress from task.count; every other state is shown as a status.
            if (downloadState == 1) {
                view.setDownloadProgress(task.count)
            } else {
                view.setDownloadStatus(downloadState)
            }
        }
    }

    fun startGameAction() {
        downloadTask?.let { task ->
            var boxInnerGame = (task.progress != null && task.progress == 1)
            if (task.status != null && task.status == 1) {
                boxInnerGame = true
            }
            val isHorizontal = boxInnerGame

            EventReporter.reportLog("302", 3001, liveRoomInfo?.gameId ?: 0)
            val exposeMaps = HashMap<Int, Bundle>()
            val exposeMap = Bundle()
            exposeMap.putInt("live_no", liveRoomInfo?.liveId ?: -1)
            exposeMaps[3] = exposeMap

            AppInstaller.launchGameWithBundles((context as Activity), isHorizontal, false, task.coverUrl, liveRoomInfo?.gameId ?: 0, exposeMaps, object : AppInstaller.InstallCallback {
                override fun onSuccess() {
                    // Milliseconds become whole seconds rounded half up: 1,499 ms gives 1.999 and
                    // then 1, while 1,500 ms gives 2.0 and then 2.
                    val timestamp = ((System.currentTimeMillis() * 1.0 / 1000) + 0.5).toLong()
                    AppDatabaseProvider.database.gameDownloadDao.updateTimestamp(liveRoomInfo?.gameId ?: 0, timestamp)
                    view?.downloadFinish()
                }

                override fun onFailure() {
                    ToastUtils.showCenterToast(StringRes.installFailed)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The button state is read again from DownloadChecker on every resume.
        refreshDownloadButton()
    }

    fun onButtonClick() {
        // Acts on the last computed state; 1, 4 and any other value do nothing.
        when (downloadState) {
            0, 2 -> {
                EventReporter.reportRelation(EventCodes.code2101, 2, liveRoomInfo?.gameId ?: 0)
                //1.统计点击下载按钮的次数
                MobclickAgent.onEvent(BoxApplication.getInstance().applicationContext, "996_Number_of_clicks_on_the_game_details_page")
                DownloadHelper.download(downloadTask, context)
            }
            3 -> {
                // 安装
                downloadTask?.let { task ->
                    view.setDownloadStatus(4)
                    // Installs from the value kept in banner, which a type-2 download event sets.
                    AppInstaller.installApkIfAllowed(task.banner)
                }
            }
            5 -> {
                EventReporter.reportRelation(EventCodes.code2102, 2, liveRoomInfo?.gameId ?: 0)
                view?.downloadFailed()
            }
        }
    }

    fun refreshGameInfo() {
        liveRoomInfo?.let {
            // Only a positive game id triggers a reload; unlike bindLiveRoomInfo, this does not
            // check the network first.
            if (it.gameId > 0) {
                refreshing = true
                gameInfoModel.loadGameDetail(it.gameId)
            }
        }
    }

    fun onDownloadEvent(event: DownloadEvent) {
        downloadTask?.let { task ->
            if (event.taskId == liveRoomInfo?.gameId ?: 0) {
                when (event.type) {
                    // Type 2 stores the event message in banner for the later install and switches
                    // the button to progress, starting at 0.
                    2 -> {
                        task.version = 1
                        task.version = 1
                        task.banner = event.message
                        downloadState = 1
                        view.setDownloadProgress(0)
                        ToastUtils.showCenterMessage("正在下载")
                    }
                    3 -> {
                        task.version = 1
                        // Size is taken from event.timestamp only while the event is unfinished;
                        // the progress shown still comes from task.count.
                        if (!event.finished) {
                            task.size = event.timestamp
                        }
                        downloadState = 1
                        view.setDownloadProgress(task.count)
                    }
                    4 -> {
                        task.version = 1
                        downloadState = 1
                        view.setDownloadProgress(event.progress)
                    }
                    // Types 5 and 6 both move to state 2, which onButtonClick treats like 0, so
                    // the next click restarts the download.
                    5, 6 -> {
                        downloadState = 2
                        view.setDownloadStatus(2)
                    }
                    // Type 7 marks the record complete at 100 and starts the install at once;
                    // state 3 lets a later click retry the install.
                    7 -> {
                        task.version = 3
                        task.count = 100
                        downloadState = 3
                        view.setDownloadStatus(4)
                        AppInstaller.installApkIfAllowed(task.banner)
                    }
                    // Type 8 resets the record and the state to 0, so the next click starts a new
                    // download.
                    8 -> {
                        ToastUtils.showCenterToast(StringRes.downloadCanceled)
                        task.version = 0
                        task.count = 0
                        downloadState = 0
                        view.setDownloadStatus(0)
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Only while a download is in progress (state 1) is DownloadHelper.isFinished called with
        // the record's sortIndex, which bindLiveRoomInfo sets to the game id on new records.
        when (downloadState) {
            1 -> {
                downloadTask?.let {
                    DownloadHelper.isFinished(it.sortIndex)
                }
            }
        }
    }
}
