/*
 * Presenter for a game list screen: it asks FindServiceModel for games filtered by version and tag
 * ids, keeps every result row in games and one GameInfo per game id in gameMap, and tells the view
 * which rows or ranges changed. Requests go out from onResume2 (until one succeeds), refresh and
 * loadMore, and all of them come back through responseCallback. The callback uses the shared flags
 * to choose between appending and replacing, then clears them. Install, download and change events
 * find the rows showing a game id, update its GameInfo and redraw those rows. Button clicks use
 * the same GameInfo to download, launch or install.
 */
package app.home.presenter;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.main.home.bean.FindServiceData;
import com.galravex.legendbox.main.home.model.FindServiceModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.StringRes;
import app.base.mvp.BasePresenter;
import app.core.AppDatabaseProvider;
import app.cache.model.GameInfo;
import app.event.PackageEvent;
import app.home.ui.ExtraKeys;
import app.home.contract.FindServiceCallback;
import app.home.contract.FindServiceView;
import app.home.contract.SettingsView;
import app.install.AppInstaller;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.install.InstallItem;
import app.login.ui.LoginManager;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindServicePresenter extends BasePresenter<SettingsView> implements FindServiceView {
    private Context context;

    /**
     * Filter ids sent with every request. onResume2 replaces them with the intent extras, which
     * are null when an extra is absent.
     */
    private ArrayList<Integer> versionIds = new ArrayList<>();

    private ArrayList<Integer> tagIds = new ArrayList<>();

    private final List<FindServiceData> games;
    private final Map<Integer, GameInfo> gameMap;

    private final FindServiceModel serviceModel;

    /**
     * Running count built from the group totals in onSuccess and shown through updateLoadedCount.
     * refresh resets it to 0.
     */
    private int loadedCount = 0;
    /**
     * Starts true, and every response clears it. So the count block in onSuccess runs only for the
     * first response received.
     */
    private boolean hasMore = true;
    private int totalCount = 0;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loading;
    /**
     * Set only by a successful response. Until then each onResume2 sends the first request again.
     */
    private boolean dataLoaded;


    public FindServicePresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        games = new ArrayList<>();
        gameMap = new HashMap<>();
        serviceModel = new FindServiceModel();
        // Field initializers run before this body, so responseCallback is already non-null when it
        // is handed to the model.
        lifecycleOwner.getLifecycle().addObserver(serviceModel);
        serviceModel.setPresenter(responseCallback);
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Once a response has arrived, resuming does not reload or re-read the intent. The view
        // keeps what it has.
        if (!dataLoaded){
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setNetworkAvailable(true);
                if (getView().getData() != null) {
                    versionIds = getView().getData().getIntegerArrayListExtra(ExtraKeys.EXTRA_VERSION_ID);
                    tagIds = getView().getData().getIntegerArrayListExtra(ExtraKeys.EXTRA_LABEL_ID);

                }
                Map<String, Object> params = new HashMap<>();
                params.put("versionid", versionIds);//版本
                params.put("tagid", tagIds);//标签

                serviceModel.loadFindServices(params);

            } else {
                getView().setNetworkAvailable(false);
            }
        }

    }

    @Override
    public List<FindServiceData> getGames() {
        return games;
    }

    @Override
    public void onGameInstalled(PackageEvent event) {
        // The installed app's sort index is matched against row game ids. Every row with that id
        // is redrawn, and none is redrawn when no row matches.
        ArrayList<Integer> indexes = findGamePositions(event.getApp().getSortIndex());
        for (int i = 0; i < indexes.size(); i++) {
            getView().notifyItemChanged(indexes.get(i));
        }
    }

    @Override
    public void onDownloadStatusChanged(DownloadEvent event) {
        // The outer loop runs once per matching row, so with no matching row the GameInfo is not
        // updated even if gameMap holds it.
        ArrayList<Integer> indexes = findGamePositions(event.getTaskId());
        for (int i = 0; i < indexes.size(); i++) {
            GameInfo item = gameMap.get(event.getTaskId());
            if (item != null) {
                // Each type writes version and sometimes count, size or banner before redrawing.
                // For example, type 4 with progress 40 sets version 1 and count 40. Type 3 writes
                // size only while the event is not finished. Types not listed leave the item and
                // rows unchanged.
                switch (event.getType()) {
                    case 2:
                        item.setVersion(1);
                        // The banner stored here is the value onButtonClick passes to
                        // installApkIfAllowed for type 3.
                        item.setBanner(event.getMessage());
                        item.setCount(0);
                        getView().notifyItemChanged(indexes.get(i));
                        break;

                    case 3:
                        item.setVersion(1);
                        if (!event.isFinished()) {
                            item.setSize(event.getTimestamp());
                        }
                        getView().notifyItemChanged(indexes.get(i));
                        break;

                    case 4:
                        item.setVersion(1);
                        item.setCount(event.getProgress());
                        getView().notifyItemChanged(indexes.get(i));
                        break;

                    case 5:
                    case 6:
                        item.setVersion(2);
                        getView().notifyItemChanged(indexes.get(i));
                        break;

                    case 7:
                        item.setVersion(3);
                        item.setCount(100);
                        getView().notifyItemChanged(indexes.get(i));
                        break;

                    case 8:
                        item.setVersion(0);
                        item.setCount(0);
                        getView().notifyItemChanged(indexes.get(i));
                        break;
                }
            }
        }
    }

    @Override
    public void onOpenGame(int position) {
        DownloadHelper.isFinished(games.get(position).getGameId());
    }

    @Override
    public void onGameChanged(InstallItem item) {
        // A forced change redraws the whole list. Otherwise only the rows whose game id equals the
        // item's sort index are redrawn.
        if (item.isForced()) {
            getView().notifyDataSetChanged();
        } else {
            ArrayList<Integer> indexes = findGamePositions(item.getGameInfo().getSortIndex());
            for (int i = 0; i < indexes.size(); i++) {
                getView().notifyItemChanged(indexes.get(i));
            }
        }
    }

    private FindServiceCallback responseCallback = new FindServiceCallback() {

        @Override
        public void onFailure(ResponseBean responseBean) {
            if (refreshing) {
                getView().setRefreshing(false);
            }
            if (loadingMore) {
                getView().setLoadMore(false);
            }
            // Failure clears every flag, hasMore included, and leaves games and gameMap as they
            // were.
            refreshing = loadingMore = loading = hasMore = false;
        }

        @Override
        public void onSuccess(ResponseBean<List<FindServiceBean>> response) {
            dataLoaded = true;
            if (refreshing) {
                getView().setRefreshing(true);
            }
            if (response.getData() != null && response.getData().size() > 0) {
                getView().hideLoading();
                if (hasMore) {
                    // With several groups, each group's total is added to loadedCount. With one
                    // group, its total replaces loadedCount. For example, totals 10 and 5 add 15,
                    // while a single total of 7 sets 7.
                    if (response.getData().size() > 1) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            loadedCount += response.getData().get(i).getTotal();
                        }
                    } else {
                        loadedCount = response.getData().get(0).getTotal();
                    }
                    // Each pass overwrites totalCount, so only the last group's list size counts.
                    // For example, loadedCount 15 with a last list of 4 gives 19.
                    for (int i = 0; i < response.getData().size(); i++) {
                        totalCount = loadedCount + response.getData().get(i).getList().size();
                    }
                    getView().updateLoadedCount(loadedCount);
                }
                // Appending keeps existing rows and reports only the new span. With 20 rows and 10
                // added, updateRange gets (20, 10).
                if (loadingMore) {
                    if (totalCount > loadedCount) {
                        getView().setLoadMore(true);
                    } else {
                        getView().showNoMore();
                    }
                    int oldSize = games.size();
                    for (int i = 0; i < response.getData().size(); i++) {
                        games.addAll(response.getData().get(i).getList());
                        syncGameMap(response.getData().get(i).getList());
                    }
                    getView().updateRange(oldSize, games.size() - oldSize);
                } else {
                    if (totalCount <= loadedCount) {
                        getView().setNoMoreVisible(true);
                    }
                    // A first load or refresh replaces the list. The map is then rebuilt from
                    // scratch, so ids no longer listed drop out.
                    games.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        games.addAll(response.getData().get(i).getList());
                    }
                    gameMap.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        syncGameMap(response.getData().get(i).getList());
                    }
                    getView().notifyDataSetChanged();
                }
            } else {
                // An empty or null data list while loading more means no further pages. Otherwise
                // the screen shows its empty state.
                if (loadingMore) {
                    getView().showNoMore();
                } else {
                    getView().showEmpty();
                }
            }
            refreshing = loading = loadingMore = hasMore = false;
        }
    };

    @Override
    public void loadMore() {
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("versionid", versionIds);//版本
        params.put("tagid", tagIds);//标签

        // The id of every game already listed goes out under oldGameIdList, in list order,
        // duplicates included.
        List<Integer> gids = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            gids.add(games.get(i).getGameId());
        }
        params.put("oldGameIdList", gids);

        serviceModel.loadFindServices(params);
    }

    @Override
    public void refresh() {
        // Only loadedCount is reset here. The list itself is replaced when the response arrives,
        // because loadingMore is false.
        loadedCount = 0;
        refreshing = true;
        Map<String, Object> params = new HashMap<>();
        params.put("versionid", versionIds);//版本
        params.put("tagid", tagIds);//标签
        serviceModel.loadFindServices(params);
    }

    private List<GameInfo> getInstalledGames() {
        return AppDatabaseProvider.getDatabase().getGameDao().findAll();
    }

    /**
     * Linear scan that returns every index whose game id matches, in ascending order, or an empty
     * list.
     */
    private ArrayList<Integer> findGamePositions(int gameId) {
        ArrayList<Integer> result = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (gameId == games.get(i).getGameId()) {
                result.add(i);
            }
        }
        return result;
    }

    /**
     * The installed-game table is read once per call. An installed entry whose sort index equals
     * the game id is reused. Otherwise a new GameInfo is built from the response. An id already in
     * the map keeps its entry in both paths.
     */
    private void syncGameMap(List<FindServiceData> responseNewList) {
        List<GameInfo> installedGames = getInstalledGames();
        for (int i = 0; i < responseNewList.size(); i++) {
            int j = 0;
            for (; j < installedGames.size(); j++) {
                if (responseNewList.get(i).getGameId() == installedGames.get(j).getSortIndex() && !gameMap.containsKey(responseNewList.get(i).getGameId())) {
                    gameMap.put(responseNewList.get(i).getGameId(), installedGames.get(j));
                    break;
                }
            }
            // When j reaches the end, no installed entry was taken, either because none matched or
            // because the id was already mapped. The containsKey check separates the two cases.
            if (j >= installedGames.size() && !gameMap.containsKey(responseNewList.get(i).getGameId())) {
                GameInfo gameInfo = new GameInfo();
                gameInfo.setSortIndex(responseNewList.get(i).getGameId());
                gameInfo.setVersion(0);
                gameInfo.setName(responseNewList.get(i).getGameName());
                gameInfo.setCategory(responseNewList.get(i).getGameLogoUrl());
                gameInfo.setSubtitle(responseNewList.get(i).getVersion());
                gameInfo.setSummary(responseNewList.get(i).getLabel());
                gameInfo.setUrl(responseNewList.get(i).getDownloadUrl());
                // Package name is stored in coverUrl, and onButtonClick later passes coverUrl to
                // launchGameWithBundles.
                gameInfo.setCoverUrl(responseNewList.get(i).getPackageName());
                gameInfo.setProgress(responseNewList.get(i).getBoxInnerGame());
                gameInfo.setStatus(responseNewList.get(i).getIsH5Game());
                gameMap.put(responseNewList.get(i).getGameId(), gameInfo);
            }

        }

    }

    @Override
    public Map<Integer, GameInfo> getGameMap() {
        return gameMap;
    }

    @Override
    public void onDetailClick(int gameId) {
        // The parameter is used as a list position, and the game id is read from that row.
        int gameId1 = games.get(gameId).getGameId();
        EventReporter.reportRelation(EventCodes.DETAIL_CLICK, 2, gameId1);
    }

    @Override
    public void onButtonClick(int position, int type) {
        // Every action needs a logged-in user. Otherwise the login prompt is shown and nothing
        // else happens.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().showLogin();
            return;
        }

        int gameId = games.get(position).getGameId();
        boolean boxInnerGame = games.get(position).getBoxInnerGame() == 1;
        boolean h5Game = games.get(position).getIsH5Game() == 1;
        GameInfo gameInfo = gameMap.get(gameId);
        // A row whose game id has no GameInfo in gameMap ignores the click.
        if (gameInfo == null) {
            return;
        }
        switch (type) {
            case 0:
            case 2:
                EventReporter.reportRelation(EventCodes.DOWNLOAD_CLICK, 2, gameId);//下载
                MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(), "996_Number_of_selected_clicks");
                DownloadHelper.download(gameInfo, context);
                break;
            case 1:
                DownloadHelper.isFinished(gameInfo.getSortIndex());
                break;
            case 5:
                EventReporter.reportRelation(EventCodes.LAUNCH_CLICK, 2, gameId);//启动
                EventReporter.INSTANCE.reportGoods("7301", gameId);
                MobclickAgent.onEvent(context, "zhaofu6");
                // Context must be an Activity here, or the cast throws ClassCastException.
                AppInstaller.launchGameWithBundles((Activity) context,
                        boxInnerGame,
                        h5Game,
                        gameInfo.getCoverUrl(),
                        gameInfo.getSortIndex(),
                        null,
                        new AppInstaller.InstallCallback() {
                            @Override
                            public void onSuccess() {
                                // Converts milliseconds to seconds rounded to the nearest second.
                                // For example, 12345678 ms gives 12345.678 + 0.5, which truncates
                                // to 12346.
                                long timestamp = (long) ((System.currentTimeMillis() * 1.0 / 1000.0) + 0.5);
                                gameInfo.setTimestamp(timestamp);
                                AppDatabaseProvider.getDatabase().getGameDao().updateTimestamp(gameInfo.getSortIndex(), timestamp);
                            }

                            @Override
                            public void onFailure() {
                                ToastUtils.showCenterToast(StringRes.launch_failed);
                            }
                        });
                break;
            case 3:
                AppInstaller.installApkIfAllowed(gameInfo.getBanner());
                break;
        }
    }


}
