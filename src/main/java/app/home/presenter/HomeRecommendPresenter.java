/*
 * Presenter for the home recommendation list: it loads banners, then the day's paged game list,
 * and keeps both in lists that the view reads through getters. Refresh entry points call
 * model.loadBanners(). Its callback calls loadTodayServices() whether the banners loaded or
 * failed, and only a banner success also asks for the search hint. Each game page is flattened
 * into items with time-segment header rows, and gameMap gets one GameInfo per game id, reused from
 * the local database when one matches. Download, package and click events find rows by game id,
 * change that shared GameInfo and ask the view to redraw those rows. The isRefreshing,
 * isLoadingMore and isFilterChanged flags are set before a request, and both list callbacks clear
 * them.
 */
package app.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.main.home.bean.BannerInfoData;
import com.galravex.legendbox.main.home.bean.ServicesInfoData;
import com.galravex.legendbox.main.home.bean.TimeBean;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.main.home.model.HomeRecommendModel;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.StringRes;
import app.base.mvp.BasePresenter;
import app.cache.AppDatabase;
import app.cache.model.GameInfo;
import app.event.PackageEvent;
import app.install.AppInstaller;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.install.InstallItem;
import app.main.home.HomeConstants;
import app.home.contract.BannerRefreshView;
import app.home.contract.BannerView;
import app.home.contract.HomeDataCallback;
import app.login.ui.LoginManager;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:首页推荐
 */

public class HomeRecommendPresenter extends BasePresenter<BannerRefreshView> implements BannerView {

    public final String tag = HomeRecommendPresenter.class.getSimpleName();
    public Context context;
    /**
     * Holds the server banner list, with an extra copy of the last banner at the front and of the
     * first at the end when there are two or more.
     */
    public final List<BannerInfoData> banners;//轮播图数据
    /**
     * Mixed rows: ServicesInfoData game entries and TimeBean header rows. The last element is
     * always a game entry, because a header is only added right before one.
     */
    public final List<Object> items;//列表数据
    /**
     * Keyed by game id; the values are the same GameInfo objects that download events change and
     * the item views read.
     */
    public final Map<Integer, GameInfo> gameMap;
    /**
     * Page number from the last list response; onLoadMore asks for currentPage + 1.
     */
    public int currentPage;//当前页
    /**
     * Seconds per banner; stays 3 until a banner response gives its own value.
     */
    public int carouselTime = 3;//轮播时长

    public boolean isLoadingMore;//是否加载更多
    public boolean isRefreshing;//正在刷新
    public boolean isDataLoaded;//列表数据加载成功
    public boolean isBannerLoaded;//轮播图加载成功
    /**
     * Once true, onResume2 no longer starts a load by itself; set by any list success.
     */
    public boolean isFirstLoadDone;//第一次数据加载完成
    /**
     * Set by onFilterChanged so the next list success can switch the view back to content.
     */
    public boolean isFilterChanged;//筛选条件已改变
    /**
     * versionId and tagId hold HomeConstants.INVALID_ID when no filter is chosen, and then they
     * are left out of request params.
     */
    public int versionId;
    public int tagId;

    public final HomeRecommendModel model;
    public final HomeDataCallback responseCallback;

    /**
     * The model is registered as an observer of lifecycleOwner's lifecycle, so it gets that
     * owner's lifecycle events.
     */
    public HomeRecommendPresenter(Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.context = context;
        // The callback must exist before setPresenter, because the model reports every response
        // through it.
        this.responseCallback = createCallback();
        banners = new ArrayList<>();
        items = new ArrayList<>();
        gameMap = new HashMap<>();

        this.model = new HomeRecommendModel();
        this.model.setPresenter(responseCallback);
        lifecycleOwner.getLifecycle().addObserver(model);
        // Starts with no version or tag filter.
        resetVersionFilter();
    }

    private HomeDataCallback createCallback() {
        return new HomeDataCallback() {
            @Override
            public void onTodayServicesError(ResponseBean bean) {
                // On list failure, the banner's visibility follows isBannerLoaded && isDataLoaded,
                // so it is hidden; the load-more footer is hidden too, and every request flag is
                // cleared.
                isDataLoaded = false;
                if (isRefreshing) {
                    updateRefreshState();
                }
                if (isLoadingMore) {
                    getView().setLoadMoreVisible(false);
                }
                isRefreshing = false;
                isLoadingMore = false;
                isFilterChanged = false;
            }

            @Override
            public void onTodayServicesSuccess(ResponseBean<TodayServicesBean> bean) {

                // This must be set before updateRefreshState() so the banner shows only when both
                // loads succeeded.
                isDataLoaded = true;
                if (isRefreshing) {
                    updateRefreshState();
                }

                List<ServicesInfoData> games = bean.getData().getGameList().getGameInfoList();
                if (games != null && games.size() > 0) {

                    getView().hideError();
                    // The page numbers come from the response, so a later onLoadMore continues
                    // from the page the server actually returned.
                    currentPage = bean.getData().getGameList().getCurrentPage();
                    int lastPage = bean.getData().getGameList().getLastPage();
                    if (isLoadingMore) {
                        if (currentPage >= lastPage) {
                            getView().showNoMore();
                        } else {
                            getView().setLoadMoreVisible(true);
                        }
                        // updateRange gets the first new index and the count added, for example
                        // start 10 plus 5 rows added gives (10, 5). Header rows count toward the
                        // total.
                        int start = items.size();

                        addTimeSegmentItems(games);
                        cacheGameEntries(games);
                        int end = items.size() - start;
                        getView().updateRange(start, end);
                    } else {
                        // A first page or a refresh replaces all rows and restarts gameMap, so
                        // GameInfo entries from earlier pages are dropped.
                        if (currentPage >= lastPage) {
                            getView().showNoMore();
                        } else {
                            getView().setLoadMoreEnabled(true);
                        }
                        items.clear();
                        addTimeSegmentItems(games);
                        gameMap.clear();
                        cacheGameEntries(games);
                        // The header shows the first game's segment, because addTimeSegmentItems
                        // never puts a header row before the first game.
                        getView().updateTimeSegment(games.get(0).getTimeSegment());
                        getView().refreshList();
                    }
                } else if (isLoadingMore) {
                    getView().showNoMore();
                } else {
                    getView().hideLoading();
                    getView().showEmpty();
                }
                // Only a filter change with some rows to show swaps the view back to content.
                if (isFilterChanged && items.size() > 0) {
                    getView().showContent();
                }
                // Any list success, even an empty one, counts as the first load finishing.
                isFirstLoadDone = true;
                isRefreshing = false;
                isLoadingMore = false;
                isFilterChanged = false;
            }

            @Override
            public void onBannerError(ResponseBean bean) {
                // The list is still requested after a banner failure; the banner stays hidden
                // because isBannerLoaded is false.
                isBannerLoaded = false;
                model.loadTodayServices();
            }

            @Override
            public void onSearchHintSuccess(ResponseBean<SearchFrameHintBean> bean) {
                getView().showSearchHint(bean.getData().getHintWord());
            }

            @Override
            public void onBannerSuccess(ResponseBean<BannerBean> bean) {
                isBannerLoaded = true;
                // An empty or null banner list leaves the old banners and carouselTime in place
                // and does not call showBanners.
                if (bean.getData().getBannerList() != null && bean.getData().getBannerList().size() > 0) {
                    banners.clear();
                    if (bean.getData().getBannerList().size() <= 1) {
                        banners.addAll(bean.getData().getBannerList());
                    } else {
                        // Wrap-around padding: [A,B,C] becomes [C,A,B,C,A], so a single banner is
                        // never padded.
                        banners.add(bean.getData().getBannerList().get(bean.getData().getBannerList().size() - 1));
                        banners.addAll(bean.getData().getBannerList());
                        banners.add(bean.getData().getBannerList().get(0));
                    }
                    carouselTime = bean.getData().getCarouselTime();
                    getView().showBanners(bean.getData());
                }
                // Banner success chains on to the list and search-hint requests.
                model.loadTodayServices();
                model.loadSearchHint();

            }
        };
    }

    @Override
    public void onMoreClicked(int tag) {
        // Reports the more-click event with the tag value it was given.
        EventReporter.reportRelation(EventCodes.MORE_CLICK, 2, tag);
    }

    //添加时间等
    public final void addTimeSegmentItems(List<ServicesInfoData> data) {
        // -1 when items is empty; then the first game of the batch is added without a header row.
        int lastTimeId = -1;
        if (items.size() > 0) {
            // The cast holds because the last row is always a game entry.
            lastTimeId = ((ServicesInfoData) items.get(items.size() - 1)).getTimeSegmentId();
        }

        for (int i = 0; i < data.size(); i++) {
            if (i == 0 && items.size() <= 0) {
                items.add(data.get(0));
                lastTimeId = data.get(0).getTimeSegmentId();
            } else {
                ServicesInfoData info = data.get(i);
                // A header goes in whenever the segment id changes, including across page
                // boundaries. Example: items ending in segment 1, new games in segments [1,2,2]
                // add g1, header(2), g2, g3.
                if (lastTimeId != info.getTimeSegmentId()) {
                    TimeBean timeBean = new TimeBean();
                    timeBean.setTimeSegmentId(info.getTimeSegmentId());

                    timeBean.setTimeSegment(info.getTimeSegment());
                    items.add(timeBean);
                    lastTimeId = info.getTimeSegmentId();
                }
                items.add(info);
            }
        }

    }

    @Override
    public void onDownloadResult(InstallItem installItem) {
        // A forced result redraws the whole list; otherwise only the rows whose game id equals the
        // item's sort index are redrawn.
        if (installItem.isForced()) {
            getView().refreshList();
        } else {
            ArrayList<Integer> positions = findItemPositions(installItem.getGameInfo().getSortIndex());
            for (int p = 0; p < positions.size(); p++) {
                getView().notifyItemChanged(positions.get(p));
            }
        }
    }

    //根据轮播图和列表的加载结果更新状态
    public final void updateRefreshState() {
        // The banner is shown only when the banner and the list both loaded in this round.
        getView().setBannerVisible(isBannerLoaded && isDataLoaded);
    }

    @Override
    public void onResume2() {
        super.onResume2();
        Log.i(tag, "onMvpResume: ");
        // Before the first success, each resume retries the load while the network is up; without
        // a network it only stops the refresh indicator.
        if (!isFirstLoadDone) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setRefreshing(true);//设置刷新状态
                resetVersionFilter();
                model.loadBanners();
            } else {
                getView().setRefreshing(false);//设置不刷新状态
            }
        }
    }

    @Override
    public int getVersionId() {
        return versionId;
    }

    @Override
    public int getTagId() {
        return tagId;
    }

    public final void resetVersionFilter() {
        // Both ids are set to INVALID_ID in one statement, which clears the filter.
        versionId = tagId = HomeConstants.INVALID_ID;
    }

    //下拉刷新数据
    @Override
    public void onPullRefresh() {
        // isRefreshing makes the list callbacks call updateRefreshState(); onRefresh does not set
        // it.
        isRefreshing = true;
        resetVersionFilter();
        model.loadBanners();
    }

    @Override
    public void onFilterChanged(int versionId, int tagId) {
        // Picking the same version and tag again sends no request.
        if (this.versionId == versionId && this.tagId == tagId) {
            return;
        }
        isFilterChanged = true;
        this.versionId = versionId;
        this.tagId = tagId;
        // 请求第一页数据
        Map<String, Integer> params = new HashMap<>();
        // The filtered request carries no page number, and its reply goes through the
        // non-load-more branch, which replaces the rows.
        if (versionId != HomeConstants.INVALID_ID) {
            params.put("versionid", versionId);
        }
        if (tagId != HomeConstants.INVALID_ID) {
            params.put("tag", tagId);
        }
        model.loadTodayServicesWithParams(params);
    }

    //刷新数据
    @Override
    public void onRefresh() {
        resetVersionFilter();
        model.loadBanners();
    }

    @Override
    public void onItemSelected(int position) {
        // Out-of-range positions and header rows leave the segment label unchanged.
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (items.get(position) instanceof ServicesInfoData) {
            ServicesInfoData info = (ServicesInfoData) items.get(position);
            getView().updateTimeSegment(info.getTimeSegment());
        }
    }

    @Override
    public List<Object> getItemList() {
        return items;
    }

    @Override
    public void onItemClick(int position) {
        // The position must hold a ServicesInfoData; a header row there fails the cast.
        int gameId = ((ServicesInfoData) items.get(position)).getGameId();
        EventReporter.reportRelation(EventCodes.ITEM_CLICK, 2, gameId);
    }

    @Override
    public void onItemAction(int position, int action, Activity activity) {
        // Users who are not logged in get the login screen and no action is taken.
        if (LoginManager.getInstance().isLoggedIn()) {
            final int id = ((ServicesInfoData) items.get(position)).getGameId();
            boolean isBoxGame = ((ServicesInfoData) items.get(position)).getBoxInnerGame() == 1;
            boolean isH5Game = ((ServicesInfoData) items.get(position)).getIsH5Game() == 1;
            // Games without a gameMap entry are ignored.
            final GameInfo gameInfo = gameMap.get(id);
            if (gameInfo == null) {
                return;
            }
            switch (action) {
                // Actions 0 and 2 both report the get-button click and start a download.
                case 0:
                case 2:
                    EventReporter.reportRelation(EventCodes.GET_BUTTON_CLICK, 2, id);
                    MobclickAgent.onEvent(context, "996_Number_of_times_a_day_pushes_and_clicks_the_get_button");
                    //下载
                    DownloadHelper.download(gameInfo, context);

                    break;
                case 1:
                    DownloadHelper.isFinished(gameInfo.getSortIndex());
                    break;
                case 3:
                    // The banner field holds the message from the download's type-2 event (see
                    // onDownloadStatusChanged).
                    AppInstaller.installApkIfAllowed(gameInfo.getBanner());
                    break;
                case 5:
                    EventReporter.reportRelation(EventCodes.GAME_LAUNCH, 2, id);
                    MobclickAgent.onEvent(context, "kaifuliebiao4");
                    EventReporter.reportLog("302", 3010, id);
                    // The list's server id goes to the launcher in a Bundle stored under key 2.
                    int serverListId = ((ServicesInfoData) items.get(position)).getServerListId();
                    final HashMap<Integer, Bundle> bundles = new HashMap<>();
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_list_id", serverListId);
                    bundles.put(2, bundle);
                    //打开游戏
                    AppInstaller.launchGameWithBundles(activity, isBoxGame, isH5Game, gameInfo.getCoverUrl(), gameInfo.getSortIndex(), bundles, new AppInstaller.InstallCallback() {
                        @Override
                        public void onSuccess() {
                            // Rounds milliseconds to the nearest second: 1500 ms gives 1.5 + 0.5 =
                            // 2.0, which the long cast turns into 2.
                            long timestamp = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                            gameInfo.setTimestamp(timestamp);
                            // Writes the launch time to the database as well as to the in-memory
                            // GameInfo.
                            AppDatabase.getInstance().gameDao().updateLaunchTime(gameInfo.getSortIndex(), timestamp);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.showCenterToast(StringRes.launchFailedTip);
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {
            LoginManager.getInstance().showLogin();
        }
    }

    @Override
    public void onLoadMore() {
        isLoadingMore = true;
        Map<String, Integer> params = new HashMap<>();
        if (versionId != HomeConstants.INVALID_ID) {
            params.put("versionid", versionId);
        }
        if (tagId != HomeConstants.INVALID_ID) {
            params.put("tag", tagId);
        }
        // Keeps the current filter and asks for the next page; the reply takes the append branch
        // because isLoadingMore is true.
        params.put("page", currentPage + 1);
        model.loadTodayServicesWithParams(params);
    }

    @Override
    public List<BannerInfoData> getBannerList2() {
        return banners;
    }

    @Override
    public void onGameUpdate(PackageEvent event) {
        ArrayList<Integer> positions = findItemPositions(event.getApp().getSortIndex());
        for (int p = 0; p < positions.size(); p++) {
            getView().notifyItemChanged(positions.get(p));
        }
    }

    @Override
    public void onDownloadStatusChanged(DownloadEvent event) {
        // The event's task id is compared with game ids, so every row showing that game is
        // updated.
        ArrayList<Integer> positions = findItemPositions(event.getTaskId());
        for (int p = 0; p < positions.size(); p++) {
            GameInfo gameInfo = gameMap.get(event.getTaskId());
            if (gameInfo == null) {
                continue;
            }
            // The GameInfo version field carries the download state that the rows read: 1 while a
            // download is waiting, starting or in progress, then 2, 3 (progress 100) or 0
            // (progress reset).
            switch (event.getType()) {
                case 2:
                    gameInfo.setVersion(1);//等待
                    gameInfo.setBanner(event.getMessage());
                    gameInfo.setCount(0);
                    getView().notifyItemChanged(positions.get(p));
                    break;
                case 3:
                    gameInfo.setVersion(1);//开始
                    if (!event.isFinished()) {
                        // The size is copied from the event only while it is not finished.
                        gameInfo.setSize(event.getTimestamp());
                    }
                    getView().notifyItemChanged(positions.get(p));
                    break;
                case 4:
                    gameInfo.setVersion(1);
                    gameInfo.setCount(event.getProgress());
                    getView().notifyItemChanged(positions.get(p));
                    break;
                case 5:
                case 6:
                    gameInfo.setVersion(2);
                    getView().notifyItemChanged(positions.get(p));
                    break;

                case 7:
                    gameInfo.setVersion(3);
                    gameInfo.setCount(100);
                    getView().notifyItemChanged(positions.get(p));
                    break;

                case 8:
                    gameInfo.setVersion(0);
                    gameInfo.setCount(0);
                    getView().notifyItemChanged(positions.get(p));
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onGameLaunch(int position) {
        DownloadHelper.isFinished(((ServicesInfoData) items.get(position)).getGameId());
    }

    /**
     * Each game gets the database record with the same sort index or, failing that, a new record
     * built from list data. Ids already in gameMap are never replaced, so download state kept
     * across load-more survives.
     */
    public final void cacheGameEntries(List<ServicesInfoData> data) {
        List<GameInfo> localData = getDownloadedGames();
        for (int i = 0; i < data.size(); i++) {
            int j;
            for (j = 0; j < localData.size(); j++) {
                if (data.get(i).getGameId() == localData.get(j).getSortIndex()
                        && !gameMap.containsKey(data.get(i).getGameId())) {
                    gameMap.put(data.get(i).getGameId(), localData.get(j));
                    break;
                }
            }
            // When the inner loop ran to the end, no database record matched, so a fresh GameInfo
            // in state 0 is built.
            if (j >= localData.size() && !gameMap.containsKey(data.get(i).getGameId())) {
                GameInfo gameInfo = new GameInfo();
                gameInfo.setSortIndex(data.get(i).getGameId());
                gameInfo.setVersion(0);
                gameInfo.setName(data.get(i).getGameName());
                gameInfo.setCategory(data.get(i).getGameCoverUrl());
                gameInfo.setSubtitle(data.get(i).getVersion());
                gameInfo.setSummary(data.get(i).getLabel());
                gameInfo.setUrl(data.get(i).getDownloadUrl());
                // This mapping puts the package name in coverUrl, the box flag in progress and the
                // H5 flag in status, and onItemAction reads coverUrl back as the package.
                gameInfo.setCoverUrl(data.get(i).getPackageName());
                gameInfo.setProgress(data.get(i).getBoxInnerGame());
                gameInfo.setStatus(data.get(i).getIsH5Game());
                gameMap.put(data.get(i).getGameId(), gameInfo);
            }

        }
    }

    @Override
    public Map<Integer, GameInfo> getGameMap() {
        return gameMap;
    }

    public final List<GameInfo> getDownloadedGames() {
        // Reads all stored game records from the database each time it is called.
        return AppDatabase.getInstance().gameDao().getAll();
    }

    /**
     * Linear scan over game rows only; the result is empty when the game is not listed.
     */
    public final ArrayList<Integer> findItemPositions(int gameId) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ServicesInfoData) {
                if (gameId == ((ServicesInfoData) items.get(i)).getGameId()) {
                    positions.add(i);
                }
            }
        }
        return positions;
    }

    @Override
    public int getCarouselTime2() {
        return carouselTime;
    }
}
