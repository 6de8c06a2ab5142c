/*
 * Presenter for the game detail page. onCreate reads the source, game id and auto-start flag from
 * the page intent, then takes the stored DownloadTask for that id or builds a new one.
 * onViewCreated asks the model for the game detail, and detailCallback copies the result into the
 * task, picks the share link, prepares the banners and refreshes the view. downloadState is set by
 * updateDownloadState and onDownloadEvent, and startOrDownloadGame branches on it: 0 or 2
 * downloads, 3 installs, 5 launches. onCreate must run before onViewCreated, onResume or any
 * download event, because they all use gameDownloadTask and gameId.
 */
package app.game.detail.presenter;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.download.DownloadStatusEvent;
import app.download.GameDownloader;
import app.download.GameLauncher;
import app.game.detail.contract.GameDetailLoadCallback;
import app.game.detail.contract.GameDetailPageView;
import app.game.detail.contract.GameDetailView;
import app.input.filter.login.LoginManager;
import app.install.event.AppInstallEvent;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import core.base.BasePresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.detail.bean.GameDetailData;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.main.detail.model.GameDetaiModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏详情页
 */
public class GameDetailPresenter extends BasePresenter<GameDetailPageView> implements GameDetailView {

    /**
     * Registered as a lifecycle observer in the constructor; its results arrive through
     * detailCallback.
     */
    private GameDetaiModel model;
    private Context context;

    /**
     * Stays null until the first successful detail load.
     */
    private GameDetailData gameDetail;

    /**
     * Taken from the last share entry whose client type is 2; stays null if no entry matches.
     */
    private String shareUrl;

    private int gameId;
    /**
     * Set in onCreate, either the database row for gameId or a new task with status 0; every other
     * method assumes it is non-null.
     */
    private DownloadTask gameDownloadTask;
    /**
     * Values 1, 2 and 3 pick the launch extras and the extra stats report in startOrDownloadGame.
     */
    private int source = -1;//来源，未传入时为-1
    /**
     * The same list instance is always returned by getBannerDataList and refilled on each load, so
     * callers holding it see the new banners.
     */
    private List<GameDetailBannerDataBean> bannerList = new ArrayList<>();

    /**
     * Read from the "now_start_game" extra; when true, a successful load by a logged-in user calls
     * startOrDownloadGame.
     */
    private boolean startGameNow;

    /**
     * Only when this is true is the refreshed task written back with updateTasks after a load.
     */
    private boolean hasLocalTask;//是否有本地的任务信息

    /**
     * 游戏加载回调接口
     */
    private final GameDetailLoadCallback detailCallback = new GameDetailLoadCallback() {
        // Fills the task from the server data, then notifies the view, then computes
        // downloadState, then may auto-start; the auto-start check depends on the state computed
        // just before it.
        @Override
        public void onGameDetailLoaded(ResponseBean<GameDetailResponseBean> response) {
            //游戏加载成功
            gameDetail = response.getData().getGameInfo();
            // Refreshes the task's URL, package name and game flags, which the downloader and
            // launcher later read.
            gameDownloadTask.setGameName(gameDetail.getGameName());
            gameDownloadTask.setGameCover(gameDetail.getGameCover());
            gameDownloadTask.setVersion(gameDetail.getVersion());
            gameDownloadTask.setLabel(gameDetail.getLabel());
            gameDownloadTask.setDownloadUrl(gameDetail.getDownloadUrl());
            gameDownloadTask.setPackageName(gameDetail.getPackagename());
            gameDownloadTask.setBoxInnerGame(gameDetail.getBoxInnerGame());
            gameDownloadTask.setIsH5Game(gameDetail.getIsH5Game());
            // A later match overwrites an earlier one, so with type-2 entries at positions 1 and
            // 4, the link at 4 is kept.
            for (int i = 0; i < response.getData().getGameInfo().getShareList().size(); i++) {//获取分享链接
                if (response.getData().getGameInfo().getShareList().get(i).getClientType() == 2) {
                    shareUrl = response.getData().getGameInfo().getShareList().get(i).getShareUrl();
                }
            }
            getView().showGameDetail(response.getData());
            bannerList.clear();
            bannerList.addAll(response.getData().getGameInfo().getBannerDataList());
            for (int i = 0; i < bannerList.size(); i++) {
                // Banners of view type 2 are titled with the game name before onGameDetailReady,
                // so the view reads the titled list.
                if (bannerList.get(i).getViewType() == 2) {
                    bannerList.get(i).setTitle(gameDetail.getGameName());
                }
            }
            getView().onGameDetailReady();
            //初始化游戏下载状态
            updateDownloadState(gameDownloadTask);

            if (hasLocalTask) {//如果有本地的任务信息，将信息保存到数据库
                DatabaseHolder.getDatabase().downloadTaskDao().updateTasks(gameDownloadTask);
            }


            // downloadState was set by updateDownloadState just above; a value of 0 shows the
            // toast before the download starts.
            if (LoginManager.getInstance().isLoggedIn() && context != null && startGameNow) {
                if (downloadState == 0) {
                    ToastUtil.showToast(context.getString(R.string.check_not_install_game_and_download_game));
                }
                startOrDownloadGame();
            }

        }

        @Override
        public void onGameDetailFailed(ResponseBean response) {
            //游戏加载失败
            updateDownloadState(gameDownloadTask);
        }
    };

    /**
     * The model follows the owner's lifecycle, and its load results go to detailCallback.
     */
    public GameDetailPresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.model = new GameDetaiModel();
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setListener(detailCallback);
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * 0 until updateDownloadState or a download event sets it; 1 means downloading, and the view
     * shows progress instead of a state.
     */
    private int downloadState = 0;

    @Override
    public void startOrDownloadGame() {
        // State 2 also goes to download, but only when a context exists; state 0 passes context as
        // it is.
        if (downloadState == 0 || (downloadState == 2 && context != null)) {
            //游戏下载
            StatsReporter.reportModuleDeed(ModuleCodes.codeCommunity, 2, gameId);
            MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(),
                    "996_Number_of_clicks_on_the_game_details_page");
            GameDownloader.downloadWithNetworkCheck(gameDownloadTask, context);
        } else if (downloadState == 3) {
            //下载完成，安装游戏
            getView().setDownloadState(4);
            GameLauncher.install(gameDownloadTask.getFilePath());
        } else if (downloadState == 5) {
            //启动游戏
            StatsReporter reporter = StatsReporter.INSTANCE;
            StatsReporter.reportModuleDeed(ModuleCodes.codePost, 2, gameId);
            if (source == 2) {
                reporter.reportModuleCounts("3403", 2, gameId);
            } else if (source == 3) {
                reporter.reportGoodsIndex("7302", gameId);
            }
            boolean isBoxInnerGame = gameDownloadTask.getBoxInnerGame().intValue() == 1;
            boolean isH5Game = gameDownloadTask.getIsH5Game().intValue() == 1;
            // Launch extras keyed by source: 1 gives key 1 with the server bundle, 2 gives key 4,
            // 3 gives key 5, and any other source gives an empty map.
            HashMap<Integer, Bundle> map = new HashMap<>();
            if (source == 1) {
                Intent intent = getView().getPageIntent();
                Bundle args = intent.getExtras();
                if (args != null) {
                    Bundle serverBundle = new Bundle();
                    // Becomes -1 when the intent has no server_list_id.
                    serverBundle.putInt("server_list_id", args.getInt("server_list_id", -1));
                    map.put(1, serverBundle);
                }
            }
            if (source == 2) {
                map.put(4, null);
            }
            if (source == 3) {
                map.put(5, null);
            }
            // The cast requires the presenter to have been built with an Activity context.
            GameLauncher.startGame((Activity) context, isBoxInnerGame, isH5Game, gameDownloadTask.getPackageName(), gameId, map,
                    new GameLauncher.GameLaunchCallback() {
                        @Override
                        public void onLaunchSuccess() {
                            //获取当前时间戳，单位：秒
                            long curTime = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                            DatabaseHolder.getDatabase().downloadTaskDao().updateTime(gameId, curTime);
                        }

                        @Override
                        public void onLaunchFailed() {
                            //启动失败
                            ToastUtil.showResIdToast(R.string.start_game_defeat);
                        }
                    });
        }
    }

    @Override
    public void openInstalledGame() {
        // Acts only while a download is running (state 1).
        if (downloadState == 1) {
            GameDownloader.isTaskPaused(gameDownloadTask.getTaskId());
        }
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public GameDetailData getGameDetail() {
        return gameDetail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the state from the task on every resume, so the view matches the task's
        // current status.
        updateDownloadState(gameDownloadTask);
    }

    @Override
    public void onCreate() {
        // The intent must carry extras; args is used without a null check.
        Intent intent = getView().getPageIntent();
        Bundle args = intent.getExtras();
        // 进入详情页的来源
        source = args.getInt("source", -1);
        // Becomes 0 when the "game_id" extra is missing.
        gameId = args.getInt("game_id");
        args.getBoolean("now_download");
        startGameNow = args.getBoolean("now_start_game", false);
        //以gameId查询数据库
        DownloadTask task = DatabaseHolder.getDatabase().downloadTaskDao().findTask(gameId);
        // A new task is not saved here, and hasLocalTask stays false for it.
        if (task == null) {
            //数据库里没有存过这条数据
            gameDownloadTask = new DownloadTask();
            gameDownloadTask.setGameId(gameId);
            gameDownloadTask.setStatus(0);
        } else {
            //数据库里有这条数据
            gameDownloadTask = task;
            hasLocalTask = true;
        }
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public void onViewCreated() {
        // Without a network no request is sent, so detailCallback never runs and only onResume
        // sets the view's download state.
        if (NetworkUtils2.isNetworkAvailable()) {
            // 有网络，加载游戏信息
            model.loadGameDetail(gameId);
        }
        StatsReporter.reportModuleDeed(ModuleCodes.codeNotice, 1, gameId);
    }

    @Override
    public List<GameDetailBannerDataBean> getBannerDataList() {
        return bannerList;
    }

    @Override
    public void onBack() {
        // Reloads without checking the network, unlike onViewCreated.
        model.loadGameDetail(gameId);
    }

    /**
     * 刷新下载状态
     *
     * @param task 下载任务
     */
    private void updateDownloadState(DownloadTask task) {
        // For state 1 the view gets the task's stored progress instead of a state.
        downloadState = DownloadStatus.resolveTaskStatus(task);
        if (downloadState != 1) {
            getView().setDownloadState(downloadState);
        } else {
            getView().setDownloadProgress(gameDownloadTask.getProgress());
        }
    }

    @Override
    public void onDownloadEvent(DownloadStatusEvent event) {
        // Events for other games are ignored.
        if (event.getGameId() == gameId) {
            switch (event.getStatus()) {
                // Download started: the path is recorded and the progress bar resets to 0.
                case 2:
                    gameDownloadTask.setStatus(1);
                    gameDownloadTask.setStatus(1);
                    gameDownloadTask.setLocalPath(event.getPath());
                    downloadState = 1;
                    getView().setDownloadProgress(0);
                    break;
                case 3:
                    gameDownloadTask.setStatus(1);
                    //更新内存中的进度
                    if (!event.isResumable()) {
                        gameDownloadTask.setProgress(event.getProgress());
                    }
                    downloadState = 1;
                    getView().setDownloadProgress(gameDownloadTask.getProgress());
                    break;
                case 4:
                    gameDownloadTask.setStatus(1);
                    downloadState = 1;
                    // Shows the event's progress without storing it in the task.
                    getView().setDownloadProgress(event.getProgress());
                    break;
                // Both map to state 2, which startOrDownloadGame treats as a retry download.
                case 5:
                case 6:
                    downloadState = 2;
                    getView().setDownloadState(2);
                    break;
                case 7:
                    //下载成功
                    gameDownloadTask.setStatus(3);
                    gameDownloadTask.setProgress(100);
                    // As in startOrDownloadGame, the state is 3 but the view gets 4, and
                    // installation starts at once.
                    downloadState = 3;
                    getView().setDownloadState(4);
                    GameLauncher.install(gameDownloadTask.getFilePath());
                    break;
                case 8:
                    //下载取消
                    ToastUtil.showResIdToast(R.string.download_cancel);
                    // Resets status and progress to 0 so the next tap starts a new download.
                    gameDownloadTask.setStatus(0);
                    gameDownloadTask.setProgress(0);
                    downloadState = 0;
                    getView().setDownloadState(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGameEvent(AppInstallEvent event) {
    }


}
