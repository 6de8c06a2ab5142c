/*
 * Drives a live room's game-detail list and its single download and launch button. bindRoomInfo
 * must run first: it stores the room, loads or creates the DownloadTask for the room's gameId, and
 * requests details when the network is up. The model callback rebuilds items as the detail entry,
 * an optional task title with its tasks, and a description, then requests gifts, which are spliced
 * in after the detail entry. downloadState is recomputed from downloadInfo on each detail response
 * and on resume, and download events also update it; it decides what onButtonClick does and what
 * the view shows.
 */
package app.live.room

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.AppGlobal
import app.data.db.DatabaseHolder
import app.data.entity.DownloadTask
import app.download.DownloadStatus
import app.download.DownloadStatusEvent
import app.download.GameDownloader
import app.download.GameLauncher
import app.live.treasure.contract.GameDetailView
import app.live.treasure.contract.LiveGamePresenterView
import app.live.treasure.contract.LiveSettingsView
import app.report.ModuleCodes
import app.report.StatsReporter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.BoxApplication
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.bean.GameDetailData
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData
import com.galravex.legendbox.main.live.model.LiveRoomGameInfoModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

/**
 * 直播间游戏详情 Presenter：持有游戏详情、礼包、任务与下载相关状态，
 * 并通知界面刷新列表条目。
 */
class GameDetailPresenter(
        private val mContext: Context,
        private var lifecycleOwner: LifecycleOwner
) : BasePresenter<LiveSettingsView>(), LiveGamePresenterView {

    private val gameModel: LiveRoomGameInfoModel by lazy { LiveRoomGameInfoModel() }

    /** 当前展示在详情页的游戏数据（服务端回调中写入）。 */
    private var gameDetail: GameDetailData? = null

    /** 与本游戏关联的下载任务记录（库内持久化 / 运行时绑定）。 */
    private var downloadInfo: DownloadTask? = null

    /** 当前下载状态（由 [refreshDownloadState] 与下载事件更新）。 */
    private var downloadState = 0

    /** 下载记录是否已存在于数据库中。 */
    private var fromCache = false

    /**
     * Set by bindRoomInfo; uid, gameId and liveId read it and fall back to 0 while it is null, so
     * calls made before binding target game 0.
     */
    private var roomInfo: LiveRoomInfoData? = null

    /** 是否处于「从服务器加载详情」流程中，用于控制 [LiveSettingsView.onRefreshFinished]。 */
    private var isLoading = false

    override val uid: Int
        get() = roomInfo?.uid ?: 0

    override val gameId: Int
        get() = roomInfo?.gameId ?: 0

    override val gameCover: String
        get() = gameDetail?.gameCover ?: ""

    override val gameName: String
        get() = gameDetail?.gameName ?: ""

    override val liveId: Int
        get() = roomInfo?.liveId ?: 0

    /**
     * Only the model callbacks change this list; displayItems and getItems both return this same
     * instance rather than a copy.
     */
    private val items = mutableListOf<Any>()

    /**
     * 列表条目（游戏详情、礼包、任务、文案等混合类型）。
     */
    val displayItems: List<Any>
        get() = items

    init {
        // gameModel is added as a lifecycle observer and gets one callback, so every detail,
        // failure and gift response for this presenter is handled in the object below.
        lifecycleOwner.lifecycle.addObserver(gameModel)
        gameModel.bindCallback(object : GameDetailView {

            override fun onDetailLoaded(data: ResponseBean<GameDetailResponseBean>) {
                // isLoading is set only by reloadGameDetail, so the first load started from
                // bindRoomInfo never reports a refresh result.
                if (isLoading) {
                    view.onRefreshFinished(true)
                }
                // The list is rebuilt on each response; cleared entries are not reported to the
                // view, only the new inserts.
                items.clear()

                gameDetail = data.data.gameInfo
                gameDetail?.let {
                    items.add(it)
                    view.onItemInserted(0)
                    // Server fields are copied onto the task so a later download or launch uses
                    // the current url, package and flags; no database update call is made here.
                    downloadInfo?.let { dl ->
                        dl.gameName = it.gameName
                        dl.gameCover = it.gameCover
                        dl.version = it.version
                        dl.label = it.label
                        dl.downloadUrl = it.downloadUrl
                        dl.packageName = it.packagename
                        dl.boxInnerGame = it.boxInnerGame
                        dl.isH5Game = it.isH5Game
                    }
                    // Recomputed after the copy so the button reflects the refreshed task fields.
                    this@GameDetailPresenter.refreshDownloadState()
                    // fromCache is set only where bindRoomInfo assigns downloadInfo from the
                    // database, so downloadInfo is non-null here. The stored row for this game id
                    // is deleted while the in-memory task is kept, and fromCache is never cleared,
                    // so every later successful load repeats the delete.
                    if (fromCache) {
                        DatabaseHolder.getDatabase().gameDownloadDao().deleteById(downloadInfo!!.gameId)
                    }
                }

                // Example: with the detail entry present, size is 1; two tasks put the title at
                // index 1 and the tasks at 2 and 3, reported as onItemsInserted(1, 3).
                data.data.taskList?.takeIf { it.isNotEmpty() }?.let { tasks ->
                    val size = items.size
                    val titleInfo = GameDetailTitleInfo().apply {
                        title = AppGlobal.getApplicationContext().resources.getString(R.string.task_num, tasks.size)
                    }
                    items.add(titleInfo)
                    items.addAll(tasks)
                    view.onItemsInserted(size, 1 + tasks.size)
                }

                // The description entry goes last, after any tasks.
                gameDetail?.let {
                    items.add(LiveRoomOfficalInfoData(it.gameDesc))
                    view.onItemInserted(items.size - 1)
                }

                // Gifts are requested from here, after the list is rebuilt; a gameId of 0 is
                // passed when no room is bound.
                gameModel.loadGameGifts(roomInfo?.gameId ?: 0)
                isLoading = false
            }

            override fun onDetailFailed(data: ResponseBean<*>) {
                if (isLoading) {
                    view.onRefreshFinished(false)
                }
                isLoading = false
            }

            override fun onGiftsLoaded(data: List<GameGiftData>) {
                // Only the first gift is flagged to carry a section title; an empty list flags
                // nothing and inserts zero items.
                if (data.size > 0) {
                    data[0].hasTitle = true
                }
                // Gifts go right after the detail entry when it heads the list, otherwise at the
                // top. Example: items [detail, title, task, desc] and 2 gifts give [detail, gift,
                // gift, title, task, desc] and onItemsInserted(1, 2).
                if (items.size > 0 && items[0] is GameDetailData) {
                    items.addAll(1, data)
                    view.onItemsInserted(1, data.size)
                } else {
                    items.addAll(0, data)
                    view.onItemsInserted(0, data.size)
                }
            }
        })
    }

    /**
     * 主按钮点击：按当前下载状态开始下载、安装或通知界面。
     */
    override fun onButtonClick() {
        // Branches follow downloadState. 0 or 2 reports stats and starts downloading downloadInfo
        // after a network check. 3 shows button state 4 and launches from the task's local path. 5
        // reports and closes the room. Any other state does nothing.
        when {
            downloadState == 0 || (downloadState == 2 && mContext != null) -> {
                StatsReporter.reportModuleDeed(ModuleCodes.codeCommunity, 2, roomInfo?.gameId ?: 0)
                MobclickAgent.onEvent(
                        BoxApplication.getInstance().applicationContext,
                        "996_Number_of_clicks_on_the_game_details_page"
                )
                GameDownloader.downloadWithNetworkCheck(downloadInfo, mContext)
            }
            downloadState == 3 -> {
                downloadInfo?.let { task ->
                    view.updateInstallButton(4)
                    GameLauncher.launchFromPath(task.localPath)
                }
            }
            downloadState == 5 -> {
                StatsReporter.reportModuleDeed(ModuleCodes.codePost, 2, roomInfo?.gameId ?: 0)
                view?.onRoomClosed()
            }
        }
    }

    /** 任务仍在下载时交给 [GameDownloader] 处理该任务。 */
    override fun pauseDownload() {
        // Acts only in state 1 and only when a task exists.
        if (downloadState == 1) {
            downloadInfo?.let { GameDownloader.isTaskPaused(it.taskId) }
        }
    }

    /**
     * 返回列表条目。
     */
    override fun getItems(): List<Any> = items

    /**
     * 根据 [downloadInfo] 重新计算 [downloadState] 并刷新按钮/进度。
     */
    private fun refreshDownloadState() {
        // With no task nothing changes. State 1 shows the task's progress instead of a button;
        // every other state goes to updateInstallButton.
        downloadInfo?.let { task ->
            downloadState = DownloadStatus.resolveTaskStatus(task)
            if (downloadState != 1) {
                view.updateInstallButton(downloadState)
            } else {
                view.showDownloadProgress(task.progress)
            }
        }
    }

    /**
     * Runs only when a task exists. If either flag (inner or H5) is 1, true is passed as the
     * second launch argument; null flags count as 0.
     */
    override fun startGame() {
        downloadInfo?.let { task ->
            val innerFlag = task.boxInnerGame ?: 0
            val isInnerGame = innerFlag == 1
            val isH5Game = (task.isH5Game ?: 0) == 1
            val extras = HashMap<Int, Bundle?>()
            // Extras hold one bundle under key 3 carrying the room's liveId as live_no, or -1 when
            // no room is bound.
            val bundle = Bundle().apply { putInt("live_no", roomInfo?.liveId ?: -1) }
            extras[3] = bundle
            GameLauncher.launch(
                    mContext as Activity,
                    isInnerGame || isH5Game,
                    false,
                    task.packageName,
                    roomInfo?.gameId ?: 0,
                    extras,
                    object : GameLauncher.GameLaunchCallback {
                        override fun onLaunchFailed() {
                            ToastUtil.showResIdToast(R.string.start_game_defeat)
                        }

                        override fun onLaunchSuccess() {
                            val lastOpenTime =
                                    (System.currentTimeMillis() * 1.0 / 1000 + 0.5).toLong()
                            // The open time is written for the room's gameId, or for 0 when no
                            // room is bound.
                            DatabaseHolder.getDatabase().gameDownloadDao()
                                    .updateTime(roomInfo?.gameId ?: 0, lastOpenTime)
                            view?.onShowRoom()
                        }
                    }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The state is read again on resume so the button matches any change made while paused.
        refreshDownloadState()
    }

    /**
     * 设置直播间信息，载入本游戏下载记录并拉取详情。
     */
    override fun bindRoomInfo(info: LiveRoomInfoData?) {
        roomInfo = info
        info?.let {
            // A missing row yields a fresh task with the room's gameId and status 0. An existing
            // row is reused and sets fromCache, which makes the next detail load delete that row.
            var dbTask = DatabaseHolder.getDatabase().gameDownloadDao().findTask(it.gameId)
            if (dbTask == null) {
                downloadInfo = DownloadTask().apply {
                    gameId = it.gameId
                    status = 0
                }
            } else {
                downloadInfo = dbTask
                fromCache = true
            }
            // Without a network connection no request is sent, and the list stays empty until
            // reloadGameDetail runs.
            if (NetworkUtils2.isNetworkAvailable()) {
                gameModel.loadGameDetail(it.gameId)
            }
        }
    }

    /** 重新请求游戏详情。 */
    override fun reloadGameDetail() {
        // Nothing is sent without a bound room or when gameId is 0 or less; otherwise isLoading
        // makes the response report onRefreshFinished.
        val info = roomInfo ?: return
        if (info.gameId > 0) {
            isLoading = true
            gameModel.loadGameDetail(info.gameId)
        }
    }

    /**
     * 根据下载事件更新本游戏的下载记录、按钮与进度。
     */
    override fun onDownloadEvent(event: DownloadStatusEvent) {
        // Events are ignored until a task exists, and also when their gameId differs from the
        // room's (0 when unbound).
        val dInfo = downloadInfo ?: return
        if (event.gameId != (roomInfo?.gameId ?: 0)) return

        // Each event status maps to a task status and a downloadState: 2, 3 and 4 set state 1 and
        // show progress; 5 and 6 set 2; 7 sets 3 with progress 100 and launches from the local
        // path; 8 resets to 0 with progress 0. Others are ignored.
        when (event.status) {
            2 -> {
                dInfo.status = 1
                dInfo.status = 1
                // The event path is stored so that state 3 and event 7 can launch from localPath.
                dInfo.setLocalPath(event.path)
                downloadState = 1
                view.showDownloadProgress(0)
                ToastUtil.showToast("\u6b63\u5728\u4e0b\u8f7d")
            }
            3 -> {
                dInfo.status = 1
                // Event progress is copied only when the event is not resumable; the view then
                // shows the task's progress either way.
                if (!event.isResumable) {
                    dInfo.setProgress(event.progress)
                }
                downloadState = 1
                view.showDownloadProgress(dInfo.progress)
            }
            4 -> {
                dInfo.status = 1
                downloadState = 1
                // Status 4 shows the event's progress without writing it to the task.
                view.showDownloadProgress(event.progress)
            }
            5, 6 -> {
                downloadState = 2
                view.updateInstallButton(2)
            }
            7 -> {
                dInfo.status = 3
                dInfo.setProgress(100)
                downloadState = 3
                view.updateInstallButton(4)
                GameLauncher.launchFromPath(dInfo.localPath)
            }
            8 -> {
                ToastUtil.showResIdToast(R.string.download_cancel)
                dInfo.status = 0
                dInfo.setProgress(0)
                downloadState = 0
                view.updateInstallButton(0)
            }
            else -> {
            }
        }
    }
}
