/*
 * Backs a home-screen game list: it asks ChoicenessModel for games, keeps them in gameList, pairs
 * each game id with a DownloadTask in gameMap, and tells the RefreshListView what changed. The
 * model answers through gameListCallback. The flags refreshing, loadingMore and filterChanged are
 * set before a request and cleared on both success and failure, so they decide how each answer is
 * shown. A full load replaces the list and rebuilds gameMap from the task database, while load
 * more appends and keeps existing tasks. Download, install and delete events become per-row
 * redraws by finding every position that holds the game.
 */
package app.home.choiceness;

import core.base.BasePresenter;
import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.download.GameDownloader;
import app.download.GameLauncher;
import app.install.event.AppInstallEvent;
import app.home.ui.HomeExtras;
import app.home.contract.ChoicenessGameCallback;
import app.home.contract.ChoicenessGameView;
import app.home.contract.RefreshListView;
import app.client.box.main.login.LoginManager;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;
import com.galravex.legendbox.main.home.model.ChoicenessModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoicenessPresenter extends BasePresenter<RefreshListView> implements ChoicenessGameView {

    /**
     * getGames returns this same instance, so the view reads it directly; a full load clears and
     * refills it in place rather than replacing it.
     */
    private final List<ChoicenessGameData> gameList;
    private Context context;
    private final ChoicenessModel model;

    /**
     * Set only by stopRefresh; when true, a successful answer enables load more and a failed one
     * disables it.
     */
    private boolean refreshing;

    /**
     * Set by notifyRangeChanged when either filter value differs from the stored one; cleared
     * after any answer.
     */
    private boolean filterChanged;

    /**
     * Set by loadMore, so that a successful answer appends to gameList instead of replacing it.
     */
    private boolean loadingMore;

    /**
     * Becomes true after the first successful answer, even an empty one; until then each onResume
     * with network sends a new request.
     */
    private boolean dataLoaded;

    /**
     * Current filters, HomeExtras.NONE when unset; getPageSize returns versionId and getPageIndex
     * returns tagId.
     */
    private int versionId;
    private int tagId;
    /**
     * Keyed by game id, so each id has one task however often it appears in gameList;
     * getDownloadTasks hands out this same map.
     */
    private final Map<Integer, DownloadTask> gameMap;


    /**
     * gameListCallback is a field initializer, so it is already assigned when the constructor body
     * passes it to setPresenter.
     */
    public ChoicenessPresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        gameList = new ArrayList<>();
        gameMap = new HashMap<>();
        model = new ChoicenessModel();
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setPresenter(gameListCallback);
        resetFilter();
    }

    private ChoicenessGameCallback gameListCallback = new ChoicenessGameCallback() {
        @Override
        public void onFailure(final ResponseBean bean) {
            // On failure gameList and gameMap are left unchanged; only the footer state is
            // adjusted, then every flag is cleared for the next request.
            if (refreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (loadingMore) {
                getView().setLoadingMore(false);
            }
            refreshing = false;
            loadingMore = false;
            filterChanged = false;
        }

        @Override
        public void onChoicenessLoaded(final ResponseBean<ChoicenessGameBean> bean) {
            dataLoaded = true;
            if (refreshing) {
                getView().setLoadMoreEnabled(true);
            }
            final List<ChoicenessGameData> servicesList = bean.getData().getGameList();
            // An empty or missing page changes no list data; the view only gets hideLoading after
            // load more, or showLoading otherwise.
            if (servicesList != null && servicesList.size() > 0) {
                getView().showEmptyView();
                if (loadingMore) {
                    // The footer stays active only while rows remain, e.g. 20 shown plus 10
                    // received with a total of 30 gives 30 >= 30, so hideLoading is called.
                    if ((gameList.size() + servicesList.size() )>= bean.getData().getTotalGameNum()) {
                        getView().hideLoading();
                    } else {
                        getView().setLoadingMore(true);
                    }
                    // The size is taken before addAll so showRange gets the first new row, e.g. 20
                    // old rows and 10 new ones give showRange(20, 10).
                    final int oldListSize = gameList.size();
                    gameList.addAll(servicesList);
                    bindLocalGames(servicesList);
                    getView().showRange(oldListSize, servicesList.size());
                } else {
                    final int gamesTotal = servicesList.size();
                    // On a full load, receiving the whole total at once marks no more data, e.g.
                    // 15 received with a total of 15.
                    if (gamesTotal >= bean.getData().getTotalGameNum()) {
                        getView().setNoMoreData(true);
                    }
                    gameList.clear();
                    gameList.addAll(servicesList);
                    // Clearing first makes every task come fresh from the database; the load-more
                    // path keeps the map, so tasks of rows already shown keep their in-memory
                    // progress.
                    gameMap.clear();
                    bindLocalGames(servicesList);
                    getView().resetState();
                }
            } else {
                if (loadingMore) {
                    getView().hideLoading();
                } else {
                    getView().showLoading();
                }
            }
            // Reached after both empty and non-empty answers, so a filtered request that returns
            // nothing still calls showNetworkError if older rows remain.
            if (filterChanged && gameList.size() > 0) {
                getView().showNetworkError();
            }
            refreshing = false;
            filterChanged = false;
            loadingMore = false;
        }
    };

    /**
     * Scans the whole list because ids are not deduplicated, so one game can sit at several
     * positions; returns an empty list when the id is absent.
     */
    private ArrayList<Integer> findGameIndexes(final int gameId) {
        final ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            final int itemGameId = gameList.get(i).getGameId();
            if (gameId == itemGameId) {
                arrayList.add(i);
            }
        }
        return arrayList;
    }

    /**
     * Both filters are set to HomeExtras.NONE, so requests built afterwards leave out the
     * versionid and tag params.
     */
    private void resetFilter() {
        versionId = HomeExtras.NONE;
        tagId = versionId;
    }

    /**
     * Reads every stored task from the database; called once per bindLocalGames, which scans the
     * result for each game.
     */
    private List<DownloadTask> loadLocalGames() {
        return DatabaseHolder.getDatabase().downloadTaskDao().loadAllTasks();
    }

    @Override
    public void onResume() {
        // Once data has loaded, resuming sends no request; without network it only stops the
        // refresh indicator.
        if (!dataLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setRefreshing(true);
                resetFilter();
                model.loadTodayServices();
            } else {
                getView().setRefreshing(false);
            }
        }
    }

    @Override
    public int getPageIndex() {
        return tagId;
    }

    @Override
    public int getPageSize() {
        return versionId;
    }

    @Override
    public Map<Integer, DownloadTask> getDownloadTasks() {
        return gameMap;
    }


    // Reuses the stored download task of each game, or creates a fresh one from the game data
    private void bindLocalGames(List<ChoicenessGameData> list) {
        // Example: games 7 and 9 with only 7 stored gives 7 its stored task and 9 a new task in
        // state 0. An id already in gameMap keeps its entry, because the inner loop then finds no
        // match and the containsKey check below also skips it.
        List<DownloadTask> sqlGames = loadLocalGames();
        for (int i = 0; i < list.size(); i++) {
            DownloadTask downloadTask = null;
            int j;
            for (j = 0; j < sqlGames.size(); j++) {
                if (list.get(i).getGameId() == sqlGames.get(j).getGameId()
                        && !gameMap.containsKey(list.get(i).getGameId())) {
                    downloadTask = sqlGames.get(j);
                    gameMap.put(list.get(i).getGameId(), downloadTask);
                    break;
                }
            }
            // j reaches sqlGames.size() only when the inner loop ended without a break, meaning no
            // stored task was taken for this game.
            if (j >= sqlGames.size() && !gameMap.containsKey(list.get(i).getGameId())) {
                downloadTask = new DownloadTask();
                downloadTask.setGameId(list.get(i).getGameId());
                downloadTask.setDownloadState(0);
                downloadTask.setGameName(list.get(i).getGameName());
                downloadTask.setCoverUrl(list.get(i).getGameCoverUrl());
                downloadTask.setVersion(list.get(i).getVersion());
                downloadTask.setLabel(list.get(i).getLabel());
                downloadTask.setDownloadUrl(list.get(i).getDownloadUrl());
                downloadTask.setPackageName(list.get(i).getPackageName());
                downloadTask.setBoxInnerGame(list.get(i).getBoxInnerGame());
                downloadTask.setIsH5Game(list.get(i).getIsH5Game());
                gameMap.put(list.get(i).getGameId(), downloadTask);
            }
        }
    }

    @Override
    public void stopRefresh() {
        // The flag must be set before the request so the callback knows this answer comes from a
        // pull-to-refresh.
        refreshing = true;
        resetFilter();
        model.loadTodayServices();
    }

    @Override
    public List<ChoicenessGameData> getGames() {
        return gameList;
    }

    @Override
    public void refreshData() {
        // Unlike stopRefresh, this leaves refreshing unset, so the answer does not change whether
        // load more is enabled.
        resetFilter();
        model.loadTodayServices();
    }

    @Override
    public void selectTab(int position) {
        // position must be a valid index into gameList.
        int gameId = gameList.get(position).getGameId();
        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeEvent, 2, gameId);
    }

    @Override
    public void notifyRangeChanged(int pageSize, int pageIndex) {
        // A request goes out only when at least one value differs; both values are stored even
        // when they equal HomeExtras.NONE.
        if (!(versionId == pageSize && tagId == pageIndex)) {
            filterChanged = true;
            versionId = pageSize;
            tagId = pageIndex;
            final Map<String, Object> params = new HashMap<>();
            // A filter equal to HomeExtras.NONE is left out of the request, so it does not
            // restrict the results.
            if (versionId != HomeExtras.NONE) {
                params.put("versionid", pageSize);
            }
            if (tagId != HomeExtras.NONE) {
                params.put("tag", pageIndex);
            }
            model.loadTodayServicesFiltered(params);
        }
    }

    @Override
    public void openGame(int position, int status, Activity activity) {
        // Users who are not logged in get the login flow and no game action.
        if (LoginManager.getInstance().isLoggedIn()) {
            int gameId = gameList.get(position).getGameId();
            boolean isBoxGame = gameList.get(position).getBoxInnerGame() == 1;
            boolean isH5Game = gameList.get(position).getIsH5Game() == 1;
            // Without a task in gameMap nothing happens; otherwise status chooses the action, and
            // any value not handled below is ignored.
            DownloadTask downloadTask = gameMap.get(gameId);
            if (downloadTask != null) {
                switch (status) {
                    // Statuses 0 and 2 both start a download of the stored task and are counted as
                    // clicks.
                    case 0:
                    case 2:
                        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeRank, 2, gameId);
                        MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(), "996_Number_of_selected_clicks");
                        GameDownloader.startDownload(downloadTask, context);
                        break;
                    case 1:
                        GameDownloader.isTaskPaused(downloadTask.getGameId());
                        break;
                    // Status 3 installs from the task's stored APK path.
                    case 3:
                        GameLauncher.installApk(downloadTask.getApkPath());
                        break;
                    case 5:
                        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeActivity, 2, gameId);
                        StatsReporter.INSTANCE.reportGoodsIndex("7301", gameId);
                        HashMap<Integer, Bundle> otherAction = new HashMap<>();
                        otherAction.put(5, null);
                        GameLauncher.launchGame(activity, isBoxGame, isH5Game,
                                downloadTask.getPackageName(), downloadTask.getGameId(), otherAction,
                                new GameLauncher.GameLaunchCallback() {
                                    @Override
                                    public void onLaunchFailed() {
                                        ToastUtil.showResIdToast(R.string.start_game_defeat);
                                    }

                                    @Override
                                    public void onLaunchSuccess() {
                                        // Current time in seconds, rounded
                                        long systemCurrentTime = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                                        // Example: 1500 ms gives 1.5 + 0.5 = 2.0, so 2 s, and 1499
                                        // ms gives 1 s; the value is written to both the in-memory
                                        // task and the database.
                                        downloadTask.setLastPlayTime(systemCurrentTime);
                                        DatabaseHolder.getDatabase()
                                                .downloadTaskDao()
                                                .updateLastPlayTime(downloadTask.getGameId(),
                                                        systemCurrentTime);
                                    }
                                });
                        break;
                    default:
                }
            }
        } else {
            LoginManager.getInstance().startLogin();
        }
    }

    @Override
    public void loadMore() {
        // The flag is set before the request so the callback appends this page.
        loadingMore = true;
        final Map<String, Object> params = new HashMap<>();
        if (versionId != HomeExtras.NONE) {
            params.put("versionid", versionId);
        }
        if (tagId != HomeExtras.NONE) {
            params.put("tag", tagId);
        }
        // Ids already shown, so that only new games are returned
        List<Integer> oldGameIdList = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            oldGameIdList.add(gameList.get(i).getGameId());
        }
        // Sent along with the active filters, so the next page follows the same filter as the rows
        // already shown.
        params.put("oldGameIdList", oldGameIdList);
        model.loadTodayServicesFiltered(params);
    }

    @Override
    public void removeItem(int position) {
        // Only calls isTaskPaused for the game at this position; gameList itself is not changed.
        GameDownloader.isTaskPaused(gameList.get(position).getGameId());
    }

    @Override
    public void bindAdapterThird(final DownloadStatusEvent event) {
        final ArrayList<Integer> todayServiceIds = findGameIndexes(event.getGameId());
        for (int i = 0; i < todayServiceIds.size(); i++) {
            // Every matching position shares one task from gameMap, so the state is set once per
            // position and each row is redrawn.
            DownloadTask downloadTask = gameMap.get(event.getGameId());
            if (downloadTask != null) {
                // Event status maps to download state: 2, 3 and 4 give 1, 5 and 6 give 2, 7 gives
                // 3 with progress 100, 8 gives 0 with progress 0; other statuses change nothing.
                switch (event.getStatus()) {
                    case 2:
                        downloadTask.setDownloadState(1);
                        downloadTask.setLocalPath(event.getPath());
                        downloadTask.setProgress(0);
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    case 3:
                        downloadTask.setDownloadState(1);
                        // For status 3, progress is copied only when the event is not resumable;
                        // otherwise the earlier value stays.
                        if (!event.isResumable()) {
                            downloadTask.setProgress(event.getProgress());
                        }
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    case 4:
                        downloadTask.setDownloadState(1);
                        downloadTask.setProgress(event.getProgress());
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    case 5: {
                        downloadTask.setDownloadState(2);
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    }
                    case 6:
                        downloadTask.setDownloadState(2);
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    case 7:
                        downloadTask.setDownloadState(3);
                        downloadTask.setProgress(100);
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    case 8:
                        downloadTask.setDownloadState(0);
                        downloadTask.setProgress(0);
                        getView().showPage(todayServiceIds.get(i));
                        break;
                    default:
                }
            }
        }
    }

    @Override
    public void bindAdapterFirst(final AppInstallEvent event) {
        // An install event changes no task data and only redraws each row holding the game.
        final ArrayList<Integer> todayServiceIds = findGameIndexes(event.getAppInfo().getGameId());
        for (int i = 0; i < todayServiceIds.size(); i++) {
            getView().showPage(todayServiceIds.get(i));
        }
    }

    @Override
    public void bindAdapterSecond(final GameDeleteEvent event) {
        // Deleting everything resets the whole view; a single delete redraws only the rows holding
        // that game.
        if (event.isAll()) {
            getView().resetState();
        } else {
            final ArrayList<Integer> todayServiceIds = findGameIndexes(event.getDownloadTask().getGameId());
            for (int i = 0; i < todayServiceIds.size(); i++) {
                getView().showPage(todayServiceIds.get(i));
            }
        }
    }
}
