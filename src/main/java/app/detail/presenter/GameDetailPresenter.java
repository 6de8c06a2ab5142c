/*
 * Drives a game detail screen. onCreate reads the intent extras and takes the stored GameInfo
 * record for the game, or makes a new one. The model then fetches the detail, and
 * DetailLoadCallback copies the server fields into that record, keeps the share link and banners,
 * and works out a download state. downloadTask and downloadState are the shared state: detail
 * loads, resumes and download events all rewrite them and push the result to the view, and
 * onDownloadClick reads downloadState to start a download, install the app or launch the game.
 * onCreate must run before the other calls, since only it sets gameId and downloadTask, which all
 * of them use.
 */
package app.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.detail.bean.GameDetailData;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.main.detail.model.GameDetaiModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.cache.model.GameInfo;
import app.core.AppDatabaseProvider;
import app.game.detail.contract.GameDetailLoadCallback;
import app.detail.view.GameDetailPresenterContract;
import app.detail.view.GameDetailView;
import app.event.PackageEvent;
import app.ids.StringRes;
import app.install.AppInstaller;
import app.install.DownloadChecker;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.login.ui.LoginManager;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameDetailPresenter extends BasePresenter<GameDetailView> implements GameDetailPresenterContract {
    public Context context;
    /**
     * Local download record for this game. DetailLoadCallback reuses several of its setters to
     * hold server data, and onCreate and onDownloadEvent set its version to 0, 1 or 3.
     */
    public GameInfo downloadTask;
    public int gameId;
    public GameDetailData gameInfo;
    /**
     * True only when onCreate found a stored record; a detail load saves the record back only in
     * that case.
     */
    public boolean hasLocalTask;
    /**
     * Share link of the last share entry with client type 2; it stays null until a detail load
     * finds one.
     */
    public String shareUrl;
    public boolean startGameNow;
    /**
     * Chooses the analytics calls and launch extras in onDownloadClick; -1 when the extra is
     * absent or onCreate has not run.
     */
    public int source = -1;
    /**
     * Set by DownloadChecker.checkStatus or by onDownloadEvent. On click, 0 starts a download, and
     * so does 2 when a context exists; 3 installs and 5 launches. State 1 shows the progress
     * button and makes a click do nothing.
     */
    public int downloadState = 0;
    public GameDetaiModel detailModel;

    /**
     * Receives the launch result. On success it stores the launch time for gameId in whole
     * seconds: for example 12345600 ms gives 12345.6 + 0.5 = 12346.1, which truncates to 12346. On
     * failure it shows a centered toast.
     */
    class LaunchCallback implements AppInstaller.InstallCallback {
        LaunchCallback() {
        }

        @Override
        public void onSuccess() {
            // launch time in seconds, rounded to the nearest second
            AppDatabaseProvider.getDatabase().gameInfoDao().updateTimestamp(GameDetailPresenter.this.gameId, (long) ((System.currentTimeMillis() * 1.0d) / 1000.0d + 0.5d));
        }

        @Override
        public void onFailure() {
            ToastUtils.showCenterToast(StringRes.launch_game_failed);
        }
    }

    /**
     * Model listener that the constructor installs; it turns a detail response into record fields,
     * view updates and an optional auto-start.
     */
    class DetailLoadCallback implements GameDetailLoadCallback {

        DetailLoadCallback() {
        }

        @Override
        public void onGameDetailLoaded(ResponseBean<GameDetailResponseBean> gameDetailResponse) {
            GameDetailPresenter.this.gameInfo = gameDetailResponse.getData().getGameInfo();
            // The record reuses setters for server data. The cover goes into category, the version
            // into subtitle, the label into summary and the package name into coverUrl, which is
            // later passed to launchGameWithBundles. The inner-game flag goes into progress and
            // the H5 flag into status; onDownloadClick reads both back.
            GameDetailPresenter.this.downloadTask.setName(GameDetailPresenter.this.gameInfo.getGameName());
            GameDetailPresenter.this.downloadTask.setCategory(GameDetailPresenter.this.gameInfo.getGameCover());
            GameDetailPresenter.this.downloadTask.setSubtitle(GameDetailPresenter.this.gameInfo.getVersion());
            GameDetailPresenter.this.downloadTask.setSummary(GameDetailPresenter.this.gameInfo.getLabel());
            GameDetailPresenter.this.downloadTask.setUrl(GameDetailPresenter.this.gameInfo.getDownloadUrl());
            GameDetailPresenter.this.downloadTask.setCoverUrl(GameDetailPresenter.this.gameInfo.getPackagename());
            GameDetailPresenter.this.downloadTask.setProgress(GameDetailPresenter.this.gameInfo.getBoxInnerGame());
            GameDetailPresenter.this.downloadTask.setStatus(GameDetailPresenter.this.gameInfo.getIsH5Game());
            // Scans every share entry, so when several have client type 2 the last one wins; with
            // none, shareUrl keeps its earlier value.
            for (int i = 0; i < gameDetailResponse.getData().getGameInfo().getShareList().size(); i++) {
                if (gameDetailResponse.getData().getGameInfo().getShareList().get(i).getClientType() == 2) {
                    GameDetailPresenter.this.shareUrl = gameDetailResponse.getData().getGameInfo().getShareList().get(i).getShareUrl();
                }
            }
            GameDetailPresenter.this.getView().showGameDetail(gameDetailResponse.getData());
            // The list is replaced rather than appended, so a repeated load leaves a single copy.
            // Banners of view type 2 take the game name as their title.
            GameDetailPresenter.this.bannerList.clear();
            GameDetailPresenter.this.bannerList.addAll(gameDetailResponse.getData().getGameInfo().getBannerDataList());
            for (int i = 0; i < GameDetailPresenter.this.bannerList.size(); i++) {
                if (GameDetailPresenter.this.bannerList.get(i).getViewType() == 2) {
                    GameDetailPresenter.this.bannerList.get(i).setTitle(GameDetailPresenter.this.gameInfo.getGameName());
                }
            }
            GameDetailPresenter.this.getView().showBanners();
            // The state is recomputed from the record just updated. The record is saved only if it
            // came from the database; a newly made record is not saved here.
            GameDetailPresenter.this.updateDownloadState(GameDetailPresenter.this.downloadTask);
            if (GameDetailPresenter.this.hasLocalTask) {
                AppDatabaseProvider.getDatabase().gameInfoDao().save(GameDetailPresenter.this.downloadTask);
            }
            // Auto-start for the now_start_game extra, which also needs login and a context. In
            // state 0 a hint toast appears first. onDownloadClick then downloads, installs or
            // launches, depending on the state.
            if (LoginManager.getInstance().isLoggedIn() && GameDetailPresenter.this.context != null && GameDetailPresenter.this.startGameNow) {
                if (GameDetailPresenter.this.downloadState == 0) {
                    ToastUtils.showCenterMessage(GameDetailPresenter.this.context.getString(StringRes.download_start_hint));
                }
                GameDetailPresenter.this.onDownloadClick();
            }
        }

        /**
         * On failure the button still gets a state derived from the local record.
         */
        @Override
        public void onGameDetailFailed(ResponseBean gameDetailResponse) {
            GameDetailPresenter.this.updateDownloadState(GameDetailPresenter.this.downloadTask);
        }
    }

    /**
     * Field initializers, including detailCallback and bannerList, run before this body, so the
     * listener set here is never null. The model observes the owner's lifecycle.
     */
    public GameDetailPresenter(Context context, LifecycleOwner owner) {
        this.context = context;
        this.detailModel = new GameDetaiModel();
        owner.getLifecycle().addObserver(this.detailModel);
        this.detailModel.setListener(this.detailCallback);
    }

    /**
     * Stores DownloadChecker's state for the given record. State 1 shows the progress button using
     * downloadTask's count, not the argument's; every other state goes to setDownloadState
     * unchanged.
     */
    public final void updateDownloadState(GameInfo atomApp) {
        this.downloadState = DownloadChecker.checkStatus(atomApp);
        if (this.downloadState != 1) {
            getView().setDownloadState(this.downloadState);
        } else {
            getView().setDownloadButton(this.downloadTask.getCount());
        }
    }

    /**
     * Works out the state again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateDownloadState(this.downloadTask);
    }

    /**
     * Loads without the network check that onViewReady makes.
     */
    @Override
    public void loadDetail() {
        this.detailModel.loadGameDetail(this.gameId);
    }

    /**
     * Skips the detail load when offline, but still reports the code2100 relation event.
     */
    @Override
    public void onViewReady() {
        if (NetworkUtils2.isNetworkAvailable()) {
            this.detailModel.loadGameDetail(this.gameId);
        }
        EventReporter.INSTANCE.reportRelation(EventCodes.code2100, 1, this.gameId);
    }

    /**
     * The else branch runs for state 0, and for state 2 when a context exists. State 2 without a
     * context falls into the switch and, like state 1, reaches default and does nothing.
     */
    @Override
    public void onDownloadClick() {
        if (this.downloadState != 0 && (this.downloadState != 2 || this.context == null)) {
            switch (this.downloadState) {
                // Shows view state 4 and passes the record's banner value to installApkIfAllowed;
                // a type 2 download event stored that value from the event message.
                case 3:
                    getView().setDownloadState(4);
                    AppInstaller.installApkIfAllowed(this.downloadTask.getBanner());
                    break;
                case 5:
                    // Analytics only. source is the intent extra read in onCreate, with -1
                    // reporting nothing extra.
                    EventReporter.INSTANCE.reportRelation(EventCodes.code2102, 2, this.gameId);
                    if (this.source == 2) {
                        EventReporter.INSTANCE.reportDeedGame("3403", 2, this.gameId);
                        MobclickAgent.onEvent(this.context, "xinyou3");
                        EventReporter.INSTANCE.reportLog("302", 3002, this.gameId);
                    } else if (this.source == 3) {
                        MobclickAgent.onEvent(this.context, "zhaofu3");
                        EventReporter.INSTANCE.reportGoods("7302", this.gameId);
                        EventReporter.INSTANCE.reportLog("302", 3004, this.gameId);
                    } else if (this.source == 4) {
                        MobclickAgent.onEvent(this.context, "libao7");
                        EventReporter.INSTANCE.reportLog("302", 3003, this.gameId);
                    } else if (this.source == 5) {
                        MobclickAgent.onEvent(this.context, "libao11");
                        EventReporter.INSTANCE.reportLog("302", 3003, this.gameId);
                    } else if (this.source == 6) {
                        MobclickAgent.onEvent(this.context, "libao14");
                    } else if (this.source == 7) {
                        MobclickAgent.onEvent(this.context, "zhaofu7");
                        EventReporter.INSTANCE.reportGoods("7302", this.gameId);
                        EventReporter.INSTANCE.reportLog("302", 3004, this.gameId);
                    } else if (this.source == 8) {
                        MobclickAgent.onEvent(this.context, "paihangbang7");
                        EventReporter.INSTANCE.reportLog("302", 3005, this.gameId);
                    } else if (this.source == 9) {
                        MobclickAgent.onEvent(this.context, "paihangbang10");
                        EventReporter.INSTANCE.reportLog("302", 3006, this.gameId);
                    } else if (this.source == 10) {
                        EventReporter.INSTANCE.reportLog("302", 3007, this.gameId);
                        MobclickAgent.onEvent(this.context, "paihangbang13");
                    } else if (this.source == 1) {
                        MobclickAgent.onEvent(this.context, "kaifuliebiao3");
                        EventReporter.INSTANCE.reportLog("302", 3010, this.gameId);
                    } else if (this.source == 12) {
                        EventReporter.INSTANCE.reportLog("302", 3008, this.gameId);
                    } else if (this.source == 11) {
                        EventReporter.INSTANCE.reportLog("302", 3012, this.gameId);
                    } else if (this.source == 13) {
                        EventReporter.INSTANCE.reportLog("302", 3013, this.gameId);
                    } else if (this.source == 14) {
                        EventReporter.INSTANCE.reportLog("302", 3011, this.gameId);
                    } else if (this.source == 15) {
                        EventReporter.INSTANCE.reportLog("302", 3016, this.gameId);
                    }
                    // Reads back the flags that DetailLoadCallback stored: progress holds the
                    // inner-game flag and status holds the H5 flag.
                    boolean gameOut = this.downloadTask.getProgress().intValue() == 1;
                    boolean isH5Game = this.downloadTask.getStatus().intValue() == 1;
                    // Launch extras keyed by number. Source 1 sends server_list_id (-1 if absent)
                    // under key 1, when the intent has extras. Source 2 adds key 4, and sources 3
                    // and 7 add key 5, both with null bundles. Any other source sends an empty
                    // map.
                    HashMap<Integer, Bundle> bundles = new HashMap();
                    if (this.source == 1) {
                        Bundle bundle = getView().getData().getExtras();
                        if (bundle != null) {
                            Bundle bundlesd = new Bundle();
                            bundlesd.putInt("server_list_id", bundle.getInt("server_list_id", -1));
                            bundles.put(Integer.valueOf(1), bundlesd);
                        }
                    }
                    if (this.source == 2) {
                        bundles.put(Integer.valueOf(4), null);
                    }
                    if (this.source == 3 || this.source == 7) {
                        bundles.put(Integer.valueOf(5), null);
                    }
                    // context must be an Activity, otherwise the cast throws ClassCastException;
                    // the launch result goes to a new LaunchCallback.
                    AppInstaller.launchGameWithBundles((Activity) this.context, gameOut, isH5Game, this.downloadTask.getCoverUrl(), this.gameId, bundles, new LaunchCallback());
                    break;
                default:
                    break;
            }
        } else {
            EventReporter.INSTANCE.reportRelation(EventCodes.code2101, 2, this.gameId);
            MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(), "996_Number_of_clicks_on_the_game_details_page");
            DownloadHelper.download(this.downloadTask, this.context);
        }
    }

    /**
     * Reads source (default -1), game_id (getInt gives 0 if absent) and now_start_game (default
     * false), then looks up the stored record for that id.
     */
    @Override
    public void onCreate() {
        Bundle bundle = getView().getData().getExtras();
        this.source = bundle.getInt("source", -1);
        this.gameId = bundle.getInt("game_id");
        boolean nowDownload = bundle.getBoolean("now_download");
        this.startGameNow = bundle.getBoolean("now_start_game", false);
        GameInfo atomApp = AppDatabaseProvider.getDatabase().gameInfoDao().getById(this.gameId);
        // A new record gets sortIndex equal to gameId, which onCancelDownload later passes to
        // DownloadHelper, and version 0.
        if (atomApp == null) {
            this.downloadTask = new GameInfo();
            this.downloadTask.setSortIndex(this.gameId);
            this.downloadTask.setVersion(0);
        } else {
            this.downloadTask = atomApp;
            this.hasLocalTask = true;
        }
    }

    @Override
    public void onEventReceived(PackageEvent event) {
    }

    /**
     * Ignores events for other task ids. Types 2 to 4 set version 1 and state 1 and show the
     * progress button; type 2 also keeps the event message as banner, the later install argument.
     * Types 5 and 6 set state 2, so the next click downloads again. Type 7 sets count 100 and
     * state 3 and installs right away. Type 8 resets count, version and state to 0 and shows a
     * toast. Any other type changes nothing.
     */
    @Override
    public void onDownloadEvent(DownloadEvent event) {
        if (event.getTaskId() == this.gameId) {
            switch (event.getType()) {
                case 2:
                    this.downloadTask.setVersion(1);
                    this.downloadTask.setVersion(1);
                    this.downloadTask.setBanner(event.getMessage());
                    this.downloadState = 1;
                    getView().setDownloadButton(0);
                    return;
                case 3:
                    this.downloadTask.setVersion(1);
                    if (!event.isFinished()) {
                        this.downloadTask.setSize(event.getTimestamp());
                    }
                    this.downloadState = 1;
                    getView().setDownloadButton(this.downloadTask.getCount());
                    return;
                case 4:
                    this.downloadTask.setVersion(1);
                    this.downloadState = 1;
                    getView().setDownloadButton(event.getProgress());
                    return;
                case 5:
                case 6:
                    this.downloadState = 2;
                    getView().setDownloadState(2);
                    return;
                case 7:
                    this.downloadTask.setVersion(3);
                    this.downloadTask.setCount(100);
                    this.downloadState = 3;
                    getView().setDownloadState(4);
                    AppInstaller.installApkIfAllowed(this.downloadTask.getBanner());
                    return;
                case 8:
                    ToastUtils.showCenterToast(StringRes.o_stop_download);
                    this.downloadTask.setVersion(0);
                    this.downloadTask.setCount(0);
                    this.downloadState = 0;
                    getView().setDownloadState(0);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Acts only in state 1, passing the record's sortIndex to DownloadHelper.isFinished.
     */
    @Override
    public void onCancelDownload() {
        if (this.downloadState == 1) {
            DownloadHelper.isFinished(this.downloadTask.getSortIndex());
        }
    }

    @Override
    public String getShareUrl2() {
        return this.shareUrl;
    }

    @Override
    public int getSource() {
        return this.source;
    }

    /**
     * Returns the live list, which each detail load clears and refills.
     */
    @Override
    public List<GameDetailBannerDataBean> getBanners() {
        return this.bannerList;
    }

    @Override
    public int getGameId() {
        return this.gameId;
    }

    /**
     * Null until a detail load succeeds.
     */
    @Override
    public GameDetailData getGameDetail() {
        return this.gameInfo;
    }

    public List<GameDetailBannerDataBean> bannerList = new ArrayList();
    public final GameDetailLoadCallback detailCallback = new DetailLoadCallback();
}
