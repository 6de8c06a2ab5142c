/*
 * Loads a list of games from FindServiceModel, filtered by version and tag id lists, and keeps the
 * games in gameList. Each game id is paired with a DownloadTask in gameMap, taken from the local
 * download table or built as a status-0 placeholder. Requests start from onResume, refresh or
 * loadMore; each sets flags that the shared callback reads to choose between replacing and
 * appending, and the callback clears those flags in both its success and failure paths. Item
 * clicks become download, launch or stats calls, while download, install and delete events update
 * the mapped tasks and call the view's scrollToPosition for each matching position. The view reads
 * gameList and gameMap directly, so both must change together.
 */
package app.home.choiceness;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.download.GameDownloader;
import app.download.GameLauncher;
import app.home.contract.ActivityListView;
import app.home.contract.FindServiceCallback;
import app.home.contract.FindServiceView;
import app.home.ui.HomeExtras;
import app.input.filter.login.LoginManager;
import app.install.event.AppInstallEvent;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import core.base.BasePresenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.main.home.bean.FindServiceData;
import com.galravex.legendbox.main.home.model.FindServiceModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindServicePresenter extends BasePresenter<ActivityListView>
        implements FindServiceView {

    private FindServiceModel model;
    private Context context;
    private boolean hasLoaded;
    private boolean isRefreshing;
    /**
     * Version and tag id filters, sent as "versionid" and "tagid" with every request; onResume
     * replaces both from the launch intent.
     */
    private ArrayList<Integer> versionId = new ArrayList<>();
    private ArrayList<Integer> labelId = new ArrayList<>();
    /**
     * Sum of the server-reported totals, computed only while hasNewGames is true and passed to
     * showTab; loadMore resets it to zero.
     */
    private int count = 0;
    private final List<FindServiceData> gameList;
    /**
     * Maps a game id to its DownloadTask, filled by mergeGameInfo; it keeps one entry per distinct
     * id even when gameList holds that id at several positions.
     */
    private final Map<Integer, DownloadTask> gameMap;
    private boolean isLoadingMore;
    private boolean isFirst;
    /**
     * True only until the first response or failure is handled, so the count and tab block in
     * onServicesLoaded runs at most once.
     */
    private boolean hasNewGames = true;
    /**
     * Holds count plus the size of the last bean's list from that first response; it is compared
     * with count to choose the view's load-more state.
     */
    private int oldTotal = 0;

    public FindServicePresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        gameList = new ArrayList<>();
        gameMap = new HashMap<>();
        model = new FindServiceModel();
        // From here on the model receives the owner's lifecycle events.
        lifecycleOwner.getLifecycle().addObserver(model);
        // callback is declared below, but field initializers run before the constructor body, so
        // it is already set when it is handed to the model.
        model.setPresenter(callback);
    }

    /**
     * Single receiver for every model response. It reads isRefreshing and isLoadingMore to choose
     * the append or replace path, and both methods clear all four request flags at the end so the
     * next request starts from a known state.
     */
    private final FindServiceCallback callback = new FindServiceCallback() {
        @Override
        public void onServicesLoaded(ResponseBean<List<FindServiceBean>> response) {
            // Set only on success, so a failed first load lets the next onResume try again.
            hasLoaded = true;
            if (isRefreshing) {
                getView().setLoadMoreEnabled(true);
            }
            List<FindServiceBean> dataList = response.getData();
            if (dataList != null && dataList.size() > 0) {
                getView().showEmpty();
                // Worked example: beans with totals 10 and 5 add 15 to count, while a single bean
                // sets count to its own total. The second loop overwrites oldTotal on each pass,
                // so with count 15 and a last list of 8 items it ends at 23.
                if (hasNewGames) {
                    if (response.getData().size() > 1) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            count += response.getData().get(i).getTotal();
                        }
                    } else {
                        count = response.getData().get(0).getTotal();
                    }
                    for (int i = 0; i < response.getData().size(); i++) {
                        oldTotal = count + response.getData().get(i).getList().size();
                    }
                    getView().showTab(count);
                }
                // Append path, taken after refresh(): if oldTotal is not above count, the progress
                // view is hidden; otherwise setLoadingMore(true) is called.
                if (isLoadingMore) {
                    if (oldTotal <= count) {
                        getView().hideProgress();
                    } else {
                        getView().setLoadingMore(true);
                    }
                    // from is the first new index; with 20 existing items and 10 added, the view
                    // gets notifyRange(20, 10). mergeGameInfo runs per bean and keeps the gameMap
                    // entries already present.
                    int from = gameList.size();
                    for (int i = 0; i < dataList.size(); i++) {
                        gameList.addAll(dataList.get(i).getList());
                        mergeGameInfo(dataList.get(i).getList());
                    }
                    getView().notifyRange(from, gameList.size() - from);
                } else {
                    // Replace path, taken for the first load and after loadMore(). The list and
                    // map are rebuilt from scratch, so tasks for games no longer listed are
                    // dropped from gameMap before merging.
                    if (oldTotal <= count) {
                        getView().setNoMoreData(true);
                    }
                    gameList.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        gameList.addAll(dataList.get(i).getList());
                    }
                    gameMap.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        mergeGameInfo(dataList.get(i).getList());
                    }
                    getView().showError();
                }
            } else {
                // Null or empty data leaves gameList and gameMap unchanged; only the view state is
                // switched.
                if (isLoadingMore) {
                    getView().hideProgress();
                } else {
                    getView().showProgress();
                }
            }
            isRefreshing = false;
            hasNewGames = false;
            isLoadingMore = false;
            isFirst = false;
        }

        // Keeps gameList and gameMap as they were, and only settles the view's load-more state
        // before clearing the flags.
        @Override
        public void onFailure(ResponseBean response) {
            if (isRefreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (isLoadingMore) {
                getView().setLoadingMore(false);
            }
            isRefreshing = false;
            hasNewGames = false;
            isLoadingMore = false;
            isFirst = false;
        }


    };


    /**
     * Reads every row of the download task table synchronously, once per mergeGameInfo call.
     */
    private List<DownloadTask> getGameInfoList() {
        return DatabaseHolder.getDatabase()
                .downloadTaskDao()
                .loadAllTasks();
    }

    /**
     * For each game, links the first stored task with the same id, or builds a status-0
     * placeholder copied from the game's fields. Ids already in gameMap are left alone, so for
     * duplicate ids the first mapping wins. The cost is games × stored tasks comparisons.
     */
    private void mergeGameInfo(List<FindServiceData> gameList) {
        int i;
        int j;
        List<DownloadTask> downloadList = getGameInfoList();
        for (i = 0; i < gameList.size(); i++) {
            for (j = 0; j < downloadList.size(); j++) {
                // The containsKey check also prevents a break for an id that is already mapped. In
                // that case j runs to the end, the placeholder branch below is reached, and that
                // branch's own check skips it.
                if (gameList.get(i).getGameId() == downloadList.get(j).getGameId() && !gameMap.containsKey(gameList.get(i).getGameId())) {
                    gameMap.put(gameList.get(i).getGameId(), downloadList.get(j));
                    break;
                }
            }
            // j only reaches downloadList.size() when the inner loop finished without a break,
            // meaning no stored task was linked; with an empty table, every unmapped game gets a
            // placeholder.
            if (j >= downloadList.size()) {
                if (!gameMap.containsKey(gameList.get(i).getGameId())) {
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setGameId(gameList.get(i).getGameId());
                    downloadTask.setStatus(0);
                    downloadTask.setGameName(gameList.get(i).getGameName());
                    downloadTask.setLogoUrl(gameList.get(i).getGameLogoUrl());
                    downloadTask.setVersion(gameList.get(i).getVersion());
                    downloadTask.setLabel(gameList.get(i).getLabel());
                    downloadTask.setDownloadUrl(gameList.get(i).getDownloadUrl());
                    downloadTask.setPackageName(gameList.get(i).getPackageName());
                    downloadTask.setBoxInnerGame(gameList.get(i).getBoxInnerGame());
                    downloadTask.setH5Game(gameList.get(i).getIsH5Game());
                    gameMap.put(gameList.get(i).getGameId(), downloadTask);
                }
            }
        }
    }

    /**
     * Requests the next batch in append mode: isLoadingMore makes the callback add to gameList
     * instead of replacing it.
     */
    @Override
    public void refresh() {
        isLoadingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("versionid", versionId);
        map.put("tagid", labelId);
        // Ids already shown are sent as oldGameIdList alongside the filters; an id that appears
        // several times in gameList is sent that many times.
        List<Integer> old = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            old.add(gameList.get(i).getGameId());
        }
        map.put("oldGameIdList", old);
        model.loadFindServices(map);
    }

    /**
     * While hasLoaded is false, sends a request using the filters read from the launch intent;
     * without a network it only stops the refresh indicator and loads nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // hasLoaded用于屏蔽走两次服务，首次走onResume
        if (!hasLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setRefreshing(true);
                if (getView().getLaunchIntent() != null) {
                    // getIntegerArrayListExtra returns null for a missing extra, so a launch
                    // intent without these keys puts null filters into this request and later
                    // ones.
                    versionId = getView().getLaunchIntent().getIntegerArrayListExtra(HomeExtras.KEY_VERSION_ID);
                    labelId = getView().getLaunchIntent().getIntegerArrayListExtra(HomeExtras.KEY_LABEL_ID);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("versionid", versionId);
                map.put("tagid", labelId);
                model.loadFindServices(map);
            } else {
                getView().setRefreshing(false);
            }
        }
    }

    /**
     * Handles an item action at position, which must be a valid gameList index; users who are not
     * logged in get the login prompt instead. Action 0 or 2 starts a download, 1 calls
     * GameDownloader.isTaskPaused, 3 launches the installed copy from the task's local path, and 5
     * launches through GameLauncher. Other codes, and games with no gameMap entry, do nothing.
     */
    @Override
    public void updateRange(int position, int action) {
        if (LoginManager.getInstance().isLoggedIn()) {
            int gameId = gameList.get(position).getGameId();
            boolean isBoxInnerGame = gameList.get(position).getBoxInnerGame() == 1;
            boolean isH5Game = gameList.get(position).getIsH5Game() == 1;
            DownloadTask task = gameMap.get(gameId);
            if (null != task) {
                switch (action) {
                    case 0:
                    case 2: {
                        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeRank, 2, gameId);
                        //统计精选tab排行点击
                        MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(), "996_Number_of_selected_clicks");
                        GameDownloader.downloadWithNetworkCheck(task, context);
                    }
                    break;
                    case 1:
                        GameDownloader.isTaskPaused(task.getGameId());
                        break;
                    case 3: {
                        GameLauncher.getLauncher().launchLocalGame(task.getLocalPath());
                    }
                    break;
                    // This path casts context to Activity, so the presenter must have been built
                    // with an Activity for action 5 to work.
                    case 5: {
                        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeActivity, 2, gameId);
                        StatsReporter.INSTANCE.reportGoodsIndex("7301", gameId);
                        Map<Integer, Bundle> params = new HashMap<>();
                        Bundle bundle = null;
                        params.put(5, bundle);
                        GameLauncher.getLauncher().launchGame((Activity) context, isBoxInnerGame, isH5Game, task.getPackageName(), task.getGameId(), params, new GameLauncher.GameLaunchCallback() {
                            @Override
                            public void onLaunchSuccess() {
                                // Stores the launch time in whole seconds, rounded to the nearest
                                // second: 1,234,567 ms gives 1234.567 + 0.5 = 1235.067, which the
                                // cast truncates to 1235. Both the in-memory task and its database
                                // row get this value, so the list and storage agree.
                                long updateTime = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                                task.setUpdateTime(updateTime);
                                DatabaseHolder.getDatabase()
                                        .downloadTaskDao()
                                        .updateTime(task.getGameId(), updateTime);
                            }

                            @Override
                            public void onLaunchFailed() {
                                ToastUtil.showResIdToast(R.string.start_game_defeat);
                            }
                        });
                    }
                    break;
                    default:
                        break;
                }
            }
        } else {
            LoginManager.getInstance().showLogin();
        }
    }

    /**
     * Returns the live list, not a copy, so the view sees every later append or replace.
     */
    @Override
    public List<FindServiceData> getServices() {
        return gameList;
    }

    /**
     * Returns the live map, so status changes made by bindAdapterThird are visible to the view
     * without another call.
     */
    @Override
    public Map<Integer, DownloadTask> getDownloadTasks() {
        return gameMap;
    }

    /**
     * Only reports a click statistic for the game at position; nothing else happens here.
     */
    @Override
    public void selectItem(int position) {
        int gameId = gameList.get(position).getGameId();
        StatsReporter.INSTANCE.reportModuleDeed(ModuleCodes.codeEvent, 2, gameId);
    }

    /**
     * Calls GameDownloader.isTaskPaused with the game id at position; gameList itself is not
     * changed.
     */
    @Override
    public void removeAt(int position) {
        GameDownloader.isTaskPaused(gameList.get(position).getGameId());
    }

    /**
     * Collects every position holding gameId, since the same game can appear more than once after
     * appends; returns an empty list when the id is absent.
     */
    private ArrayList<Integer> findGameIndexes(int gameId) {
        ArrayList<Integer> idRes = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (gameId == gameList.get(i).getGameId()) {
                idRes.add(i);
            }
        }
        return idRes;
    }

    /**
     * On an install event, asks the view to scroll to each position of the installed game; no task
     * state changes here.
     */
    @Override
    public void bindAdapterFirst(AppInstallEvent event) {
        ArrayList<Integer> ids = findGameIndexes(event.getAppInfo().getGameId());
        for (int temp = 0; temp < ids.size(); temp++) {
            getView().scrollToPosition(ids.get(temp));
        }
    }

    /**
     * A delete-all event calls showError for the whole view; a single delete scrolls to each
     * position of that game without changing its task.
     */
    @Override
    public void bindAdapterSecond(GameDeleteEvent event) {
        if (event.isAll()) {
            getView().showError();
        } else {
            ArrayList<Integer> ids = findGameIndexes(event.getDownloadTask().getGameId());
            for (int temp = 0; temp < ids.size(); temp++) {
                getView().scrollToPosition(ids.get(temp));
            }

        }
    }

    /**
     * Copies a download event into the mapped task, then scrolls to each position showing that
     * game. Event statuses 2, 3 and 4 give task status 1: 2 also stores the path and zero
     * progress, 4 copies the progress, and 3 copies it only when the download is not resumable.
     * Statuses 5 and 6 give 2, 7 gives 3 with progress 100, and 8 resets to 0. All positions share
     * one task, so the update repeats per position with the same result.
     */
    @Override
    public void bindAdapterThird(DownloadStatusEvent event) {
        ArrayList<Integer> ids = findGameIndexes(event.getGameId());
        for (int temp = 0; temp < ids.size(); temp++) {
            DownloadTask task = gameMap.get(event.getGameId());
            if (task != null) {
                switch (event.getStatus()) {
                    case 2:
                        task.setStatus(1);
                        task.setLocalPath(event.getPath());
                        task.setProgress(0);
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    case 3:
                        task.setStatus(1);
                        if (!event.isResumable()) {
                            task.setProgress(event.getProgress());
                        }
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    case 4:
                        task.setStatus(1);
                        task.setProgress(event.getProgress());
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    case 5:
                    case 6:
                        task.setStatus(2);
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    case 7:
                        task.setStatus(3);
                        task.setProgress(100);
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    case 8:
                        task.setStatus(0);
                        task.setProgress(0);
                        getView().scrollToPosition(ids.get(temp));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restarts the list with the current filters and no old id list. count goes back to zero, and
     * isRefreshing makes the callback enable load-more on success or disable it on failure. Unless
     * a refresh() request is still pending, isLoadingMore is false, so the callback replaces the
     * list.
     */
    @Override
    public void loadMore() {
        count = 0;
        isRefreshing = true;
        Map<String, Object> map = new HashMap<>();
        map.put("versionid", versionId);
        map.put("tagid", labelId);
        model.loadFindServices(map);
    }


}
