/*
 * Drives the recommended home tab: it requests banners, then the day's server openings and the
 * search hint through HomeRecommendModel, and keeps the lists and download map that the view reads
 * through the BannerListView getters. Every load chain starts with loadBanner, called from
 * onResume, showLoading or stopRefresh, and a banner result then triggers the services request,
 * whose callback either replaces serviceList or appends a further page. serviceList mixes game
 * rows with TimeBean date headers, and gameInfoMap pairs each listed game id with a stored or
 * freshly built DownloadTask. The refreshing, loadingMore and needScrollTop flags are set before a
 * request and cleared in onFailure and at the end of onTodayServicesLoaded, so they describe only
 * the request in flight. Download, install and delete events are matched back to list positions by
 * game id and redrawn through selectItem.
 */
package app.home.choiceness;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.download.GameDownloader;
import app.download.GameLauncher;
import app.home.ui.HomeExtras;
import app.home.contract.BannerListView;
import app.home.contract.BannerView;
import app.home.contract.HomeDataCallback;
import app.client.core.feature.login.LoginManager;
import app.install.event.AppInstallEvent;
import core.base.BasePresenter;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.main.home.bean.BannerInfoData;
import com.galravex.legendbox.main.home.bean.ServicesInfoData;
import com.galravex.legendbox.main.home.bean.TimeBean;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.main.home.model.HomeRecommendModel;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As the BannerListView it answers the view's data reads and handles its clicks; as
 * BasePresenter<BannerView> it pushes results out through getView().
 */
public class RecommendPresenter extends BasePresenter<BannerView> implements BannerListView {

    public final String logTag = RecommendPresenter.class.getSimpleName();
    public Context context;

    /**
     * Banner items as the carousel shows them: with two or more banners, the last one is copied to
     * the front and the first one to the back (see onBannerLoaded).
     */
    public final List<BannerInfoData> bannerList;
    /**
     * Each row is either a ServicesInfoData game entry or a TimeBean date header; every TimeBean
     * is followed by a game entry, so the last row is always a ServicesInfoData, which
     * appendServices relies on when it casts it.
     */
    public final List<Object> serviceList;
    /**
     * Game id to download task for the games in serviceList; cleared only when a non-paging result
     * replaces the list, so paging keeps existing entries.
     */
    public final Map<Integer, DownloadTask> gameInfoMap;
    public final HomeRecommendModel recommendModel;

    /**
     * Current filters; HomeExtras.NONE means no filter and is left out of every request map.
     */
    public int versionId;
    public int tagId;
    /**
     * Page number from the last non-empty services result; hideLoading asks for the one after it.
     */
    public int currentPage;
    public int pageSize = 3;

    /**
     * Set by hideLoading so the next services result is appended instead of replacing the list.
     */
    public boolean loadingMore;
    /**
     * Set only by stopRefresh; makes the next completion call applyRefreshState.
     */
    public boolean refreshing;
    public boolean needScrollTop;
    /**
     * bannerReady and hasGameData together gate load-more in applyRefreshState; each is set on its
     * request's success and cleared on failure.
     */
    public boolean bannerReady;
    public boolean hasGameData;
    /**
     * Becomes true after the first services success; until then each onResume starts a full load.
     */
    public boolean initialized;

    public RecommendPresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        bannerList = new ArrayList<>();
        serviceList = new ArrayList<>();
        gameInfoMap = new HashMap<>();
        recommendModel = new HomeRecommendModel();
        // callback is a field initializer, so it already holds its value here even though it is
        // declared further down, because Java runs field initializers before the constructor body.
        recommendModel.setPresenter(callback);
        // 将网络请求的方法对象与view的生命周期绑定
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(recommendModel);

        //初始化默认版本Id和标签Id
        resetVersionAndTag();
    }

    //初始化默认版本Id和标签Id
    public final void resetVersionAndTag() {
        // With both at HomeExtras.NONE, the next request maps carry neither versionid nor tag.
        versionId = tagId = HomeExtras.NONE;
    }

    /**
     * 根据游戏Id查找在ServiceList中的位置
     *
     * @param gameId 游戏Id
     */
    public final ArrayList<Integer> findServiceIndexes(int gameId) {
        // Collects every position, not just the first, because one game can fill several rows;
        // TimeBean rows are skipped. Example: rows game 7, header, game 9, game 7 give [0, 3] for
        // id 7.
        ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i) instanceof ServicesInfoData) {
                if (gameId == ((ServicesInfoData) serviceList.get(i)).getGameId()) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    /**
     * 返回轮播图的轮播时间
     *
     * @return 轮播时间
     */
    @Override
    public int getBannerInterval() {
        return pageSize;
    }

    /**
     * 获取所有包含开服数据以及时间间隔的列表
     *
     * @return 时间和开服信息类列表
     */
    @Override
    public List<Object> getBannerObjects() {
        // Returns the live list, so the view sees rows added later by appendServices without
        // calling again.
        return serviceList;
    }

    /**
     * 获取所有的轮播图数据
     *
     * @return 轮播图数据
     */
    @Override
    public List<BannerInfoData> getBannerInfos() {
        return bannerList;
    }

    /**
     * 获取服务器标签Id
     *
     * @return 标签Id
     */
    @Override
    public int getPageIndex() {
        // Returns tagId, the server tag filter.
        return tagId;
    }

    /**
     * 获取版本Id
     *
     * @return 版本Id
     */
    @Override
    public int getPageSize() {
        // Returns versionId, the version filter.
        return versionId;
    }

    /**
     * 获取游戏Id与下载任务的对应表
     *
     * @return 下载任务数据
     */
    @Override
    public Map<Integer, DownloadTask> getDownloadTasks() {
        // The same map that bindGameInfo fills and bindAdapterThird changes in place.
        return gameInfoMap;
    }

    /**
     * 根据列表位置更新上方显示的开服日期
     *
     * @param tabIndex 所处的列表位置
     */
    @Override
    public void setTabIndex(int tabIndex) {
        // Out-of-range positions and TimeBean header rows leave the subtitle unchanged.
        if (tabIndex >= 0 && tabIndex < serviceList.size()) {
            if (serviceList.get(tabIndex) instanceof ServicesInfoData) {
                getView().showSubtitle(((ServicesInfoData) serviceList.get(tabIndex)).getTimeSegment());
            }
        }
    }

    /**
     * 轮播图滑动监听
     *
     * @param index 当前轮播图位置
     */
    @Override
    public void scrollToBanner(int index) {
        StatsReporter.reportModuleDeed(ModuleCodes.codeShop, 2, index);
    }

    /**
     * 选中开服信息的回调
     *
     * @param index 所处的列表位置
     */
    @Override
    public void selectBanner(int index) {
        // Reports the game id of the selected row, not its position.
        int gameId = ((ServicesInfoData) serviceList.get(index)).getGameId();
        StatsReporter.reportModuleDeed(ModuleCodes.codeGuild, 2, gameId);
    }

    /**
     * 点击某个开服信息的回调
     *
     * @param position 当前页面位置
     * @param action   下载状态
     * @param activity 当前活动
     */
    @Override
    public void openBanner(int position, int action, Activity activity) {

        // Without a login the user is sent to log in and the click is dropped.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().toLogin();
            return;
        }

        // position must point at a ServicesInfoData row. A TimeBean row throws ClassCastException
        // here, as it does in selectBanner and removeBanner.
        int gameId = ((ServicesInfoData) serviceList.get(position)).getGameId();
        // Both flags arrive as ints, and only the value 1 counts as true.
        boolean boxInnerGame = ((ServicesInfoData) serviceList.get(position)).getBoxInnerGame() == 1;
        boolean isH5Sdk = ((ServicesInfoData) serviceList.get(position)).getIsH5Game() == 1;
        DownloadTask gameInfo = gameInfoMap.get(gameId);
        // A game with no entry in gameInfoMap makes the click do nothing.
        if (gameInfo == null) return;
        // The action value picks the step: 3 installs the stored file, 0 and 2 report and start a
        // download, 5 reports and launches the game, and 1 calls GameDownloader.isTaskPaused; any
        // other value does nothing.
        switch (action) {
            case 3:
                //安装游戏
                GameLauncher.install(gameInfo.getFilePath());
                break;
            case 2:
            case 0:
                //添加下载统计
                StatsReporter.reportModuleDeed(ModuleCodes.codeMail, 2, gameId);
                // 开服推送每日点领取
                MobclickAgent.onEvent(context, "996_Number_of_times_a_day_pushes_and_clicks_the_get_button");
                //开始下载
                GameDownloader.downloadWithNetworkCheck(gameInfo, context);
                break;
            case 5:
                //添加打开游戏统计
                StatsReporter.reportModuleDeed(ModuleCodes.codeFriend, 2, gameId);
                //开始游戏
                int serverListId = ((ServicesInfoData) serviceList.get(position)).getServerListId();
                // The launcher takes its extras as a map from an int key to a Bundle; only key 2
                // is filled here, carrying the row's server list id.
                HashMap<Integer, Bundle> bundleMap = new HashMap<>();
                Bundle bundleSecond = new Bundle();
                bundleSecond.putInt("server_list_id", serverListId);
                bundleMap.put(2, bundleSecond);
                GameLauncher.launch(activity, boxInnerGame, isH5Sdk, gameInfo.getPackageName(), gameInfo.getGameId(), bundleMap, new GameLauncher.GameLaunchCallback() {
                    @Override
                    public void onLaunchSuccess() {
                        //设置游戏最后一次游戏时间
                        long lastPlayTime = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5d);
                        gameInfo.setLastPlayTime(lastPlayTime);
                        // Updates both the cached task and the stored row, because bindGameInfo
                        // reads tasks from the database on later loads.
                        DatabaseHolder.getDatabase().downloadDao().updateLastPlayTime(gameInfo.getGameId(), lastPlayTime);
                    }

                    @Override
                    public void onLaunchFailed() {
                        ToastUtil.showResIdToast(R.string.start_game_defeat);
                    }
                });
                break;
            case 1:
                //下载暂停
                GameDownloader.isTaskPaused(gameInfo.getGameId());
                break;
        }
    }

    /**
     * 请求网络数据的回调
     */
    public final HomeDataCallback callback = new HomeDataCallback() {
        /**
         * 请求失败
         *
         * @param data 错误内容
         */
        @Override
        public void onFailure(ResponseBean data) {
            // A failure clears hasGameData, so when it ends a pull-to-refresh, applyRefreshState
            // turns load-more off.
            hasGameData = false;
            if (refreshing) applyRefreshState();
            // A failed page request closes the load-more footer here, since onTodayServicesLoaded
            // will not run for it.
            if (loadingMore) {
                getView().setLoadingMore(false);
            }
            // initialized is left alone, so if no services load has succeeded yet, the next
            // onResume tries again.
            refreshing = loadingMore = needScrollTop = false;
        }

        /**
         * 轮播图请求成功
         *
         * @param data 轮播图数据
         */
        @Override
        public void onBannerLoaded(ResponseBean<BannerBean> data) {
            // Set even when the banner list is null or empty; only the view update needs items.
            bannerReady = true;
            if (data.getData().getBannerList() != null) {
                if (data.getData().getBannerList().size() > 0) {
                    bannerList.clear();
                    //添加轮播图数据
                    if (data.getData().getBannerList().size() <= 1) {
                        bannerList.addAll(data.getData().getBannerList());
                    } else {
                        //无缝滚动处理轮播图
                        bannerList.add(data.getData().getBannerList().get(data.getData().getBannerList().size() - 1));
                        bannerList.addAll(data.getData().getBannerList());
                        bannerList.add(data.getData().getBannerList().get(0));
                    }
                    // The carousel time replaces pageSize, which getBannerInterval returns; 3 is used
                    // only until the first banner list arrives.
                    pageSize = data.getData().getCarouselTime();
                    getView().showBanner(data.getData());
                }
            }
            // Services and search hints are requested after every banner success, whether or not
            // it held items.
            recommendModel.loadTodayServices();
            recommendModel.loadSearchHints();
        }

        /**
         * 轮播图请求失败
         *
         * @param data 错误内容
         */
        @Override
        public void onSearchHintFailure(ResponseBean data) {
            // Clears bannerReady but still requests the services, so the list loads anyway.
            bannerReady = false;
            recommendModel.loadTodayServices();
        }

        /**
         * 搜索框提供文本提示请求成功
         *
         * @param data 提示文本
         */
        @Override
        public void onSearchHintLoaded(ResponseBean<SearchFrameHintBean> data) {
            getView().showTitle(data.getData().getHintWord());
        }

        /**
         * 开服内容请求成功
         *
         * @param data 开服内容的信息类
         */
        @Override
        public void onTodayServicesLoaded(ResponseBean<TodayServicesBean> data) {
            // Set before the empty check, so an empty page still counts as game data for
            // applyRefreshState.
            hasGameData = true;
            // Runs after hasGameData is set, so a refresh whose banner and services requests both
            // succeeded enables load-more.
            if (refreshing) applyRefreshState();
            List<ServicesInfoData> gameInfoList = data.getData().getGameList().getGameInfoList();
            if (gameInfoList != null && gameInfoList.size() > 0) {
                //请求成功后 停止刷新
                getView().stopRefresh();
                //获得当前页数
                currentPage = data.getData().getGameList().getCurrentPage();
                //获得最大页数
                int lastPage = data.getData().getGameList().getLastPage();
                //是否是上拉刷新 1.上拉刷新  2.下拉刷新或者切换分类
                if (!loadingMore) {
                    // More pages remain, so the view's no-more-data state is cleared.
                    if (currentPage < lastPage) {
                        getView().setNoMoreData(false);
                    } else {
                        //全部数据加载完成 隐藏加载栏
                        getView().hideLoading();
                    }
                    //清空历史记录
                    serviceList.clear();
                    // 添加新的内容
                    appendServices(gameInfoList);
                    //游戏Id Map用于判断下载状态
                    gameInfoMap.clear();
                    //根据游戏Id在数据库中查询
                    bindGameInfo(gameInfoList);
                    //上方标题显示开服日期
                    getView().showSubtitle(gameInfoList.get(0).getTimeSegment());
                    //恢复未刷新状态
                    getView().resetState();
                } else {
                    if (currentPage < lastPage) {
                        //还有更多数据
                        getView().setLoadingMore(true);
                    } else {
                        //全部数据加载完成 隐藏加载栏
                        getView().hideLoading();
                    }
                    // 添加新的内容
                    int start = serviceList.size();
                    // start is the list size before appending, so the notified range covers both
                    // new game rows and any new TimeBean headers: 10 rows plus 3 games bringing
                    // one new date gives notifyRange(10, 4).
                    appendServices(gameInfoList);
                    //查询下载数据库
                    bindGameInfo(gameInfoList);
                    //更新集合
                    getView().notifyRange(start, serviceList.size() - start);
                }
            } else {
                // An empty page leaves currentPage and serviceList unchanged; when paging it only
                // closes the footer, otherwise the empty and loading states are shown.
                if (loadingMore) {
                    getView().hideLoading();
                } else {
                    // 显示暂无数据
                    getView().showEmpty();
                    //显示加载中
                    getView().showLoading();
                }
            }
            // 当版本和标签变化, 且加载成功时滚到顶部
            if (needScrollTop) {
                //首个元素存在, 以免数据为空时报错
                if (serviceList.size() > 0) {
                    getView().showError();
                }
            }

            // Marks the first load done so onResume stops reloading; set even when the page was
            // empty.
            initialized = true;
            refreshing = loadingMore = needScrollTop = false;
        }
    };

    //根据轮播图和开服数据是否加载成功设置加载更多
    public final void applyRefreshState() {
        // Load-more is enabled only when the banner and services requests both last succeeded;
        // called only while refreshing is set.
        getView().setLoadMoreEnabled(bannerReady && hasGameData);
    }

    /**
     * 进入当前页显示默认内容
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "onMvpResume: ");
        // Loads only until the first services success; later resumes keep the current data.
        if (!initialized) {
            if (NetworkUtils2.isNetworkConnected()) {
                //显示加载
                getView().setRefreshing(true);
                // 重置参数
                resetVersionAndTag();
                //请求轮播图数据
                recommendModel.loadBanner();
            } else {
                // Offline, the spinner is stopped and initialized stays false, so the next resume
                // tries again.
                getView().setRefreshing(false);
            }
        }
    }

    /**
     * 重置参数并重新请求轮播图数据
     */
    @Override
    public void showLoading() {
        // Unlike stopRefresh, it does not set refreshing, so the load-more state is left as it is.
        resetVersionAndTag();
        recommendModel.loadBanner();
    }

    /**
     * 加载下一页开服数据
     */
    @Override
    public void hideLoading() {
        // Marks the request as paging so its result is appended; the current filters are sent
        // again with the next page number, so currentPage 2 asks for page 3.
        loadingMore = true;
        Map<String, Integer> map = new HashMap<>();
        if (versionId != HomeExtras.NONE) {
            map.put("versionid", versionId);
        }
        if (tagId != HomeExtras.NONE) {
            map.put("tag", tagId);
        }
        map.put("page", currentPage + 1);
        recommendModel.loadTodayServicesFiltered(map);
    }

    /**
     * 刷新页面, 相当于重开页面
     */
    @Override
    public void stopRefresh() {
        refreshing = true;
        // 重置参数
        resetVersionAndTag();
        recommendModel.loadBanner();
    }

    /**
     * 更新版本或者服务器的标签Id并且通知更新数据
     *
     * @param versionId 版本Id
     * @param tagId     服务器标签Id
     */
    @Override
    public void notifyRangeChanged(int versionId, int tagId) {
        // Identical filters skip the request. No page key is sent and loadingMore stays false, so
        // the result replaces the list.
        if (this.versionId != versionId || this.tagId != tagId) {
            //加载成功后切换到顶部
            needScrollTop = true;
            this.versionId = versionId;
            this.tagId = tagId;
            Map<String, Integer> map = new HashMap<>();
            if (versionId != HomeExtras.NONE)
                map.put("versionid", versionId);
            if (tagId != HomeExtras.NONE)
                map.put("tag", tagId);
            recommendModel.loadTodayServicesFiltered(map);
        }
    }

    /**
     * 下载暂停
     *
     * @param position 所处的列表位置
     */
    @Override
    public void removeBanner(int position) {
        // The same GameDownloader call as action 1 in openBanner, found by row position.
        GameDownloader.isTaskPaused(((ServicesInfoData) serviceList.get(position)).getGameId());
    }

    /**
     * 处理下载状态事件, 更新下载任务并刷新对应条目
     *
     * @param downloadStatusEvent 游戏下载的信息类
     */
    @Override
    public void bindAdapterThird(DownloadStatusEvent downloadStatusEvent) {
        //下载状态变化时 通知更新状态
        ArrayList<Integer> serviceIndexList = findServiceIndexes(downloadStatusEvent.getGameId());
        // Runs once per row showing the game, setting the fields of the shared task again each
        // time and redrawing each row; a game with no rows in serviceList is ignored.
        for (int index = 0; index < serviceIndexList.size(); index++) {
            DownloadTask task = gameInfoMap.get(downloadStatusEvent.getGameId());
            if (task != null) {
                // Event status to task status: 2 gives status 1 with the new file path and
                // progress 0; 4 gives 1 with the event's progress; 3 gives 1 and copies progress
                // only when not resumable; 8 gives 0 with progress 0; 5 and 6 give 2; 7 gives 3 at
                // progress 100. Any other status changes and redraws nothing.
                switch (downloadStatusEvent.getStatus()) {
                    case 2:
                        task.setStatus(1);
                        task.setFilePath(downloadStatusEvent.getPath());
                        task.setProgress(0);
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                    case 4:
                        task.setStatus(1);
                        task.setProgress(downloadStatusEvent.getProgress());
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                    case 8:
                        task.setStatus(0);
                        task.setProgress(0);
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                    case 3:
                        task.setStatus(1);
                        if (!downloadStatusEvent.isResumable()) {
                            task.setProgress(downloadStatusEvent.getProgress());
                        }
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                    case 5:
                    case 6:
                        task.setStatus(2);
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                    case 7:
                        task.setStatus(3);
                        task.setProgress(100);
                        getView().selectItem(serviceIndexList.get(index));
                        break;
                }
            }
        }
    }

    /**
     * 获得从数据库中查出的下载数据
     *
     * @return 游戏的下载数据
     */
    public final List<DownloadTask> getCachedGameItems() {
        // Reads every stored task on each call; bindGameInfo calls it once per page.
        return DatabaseHolder.getDatabase().downloadDao().loadAllTasks();
    }

    //创建新的开服内容  在集合尾部添加新的开服内容
    public final void appendServices(List<ServicesInfoData> listData) {
        // Starts from the last row's date segment, so a page that continues the same segment gets
        // no repeated header; -1 when the list is empty.
        int preTimeSegmentId = -1;
        if (serviceList.size() > 0) {
            preTimeSegmentId = ((ServicesInfoData) serviceList.get(serviceList.size() - 1)).getTimeSegmentId();
        }
        for (int i = 0; i < listData.size(); ++i) {
            // The first row of an empty list gets no TimeBean; onTodayServicesLoaded shows its
            // date through showSubtitle instead. Segments [1, 1, 2] into an empty list give [game,
            // game, TimeBean 2, game].
            if (i == 0 && serviceList.size() <= 0) {
                //集合内数据为空时必须添加头信息
                serviceList.add(listData.get(0));
                preTimeSegmentId = listData.get(0).getTimeSegmentId();
            } else {
                ServicesInfoData ServicesInfoData = listData.get(i);
                // A header is inserted only where the segment id changes between consecutive
                // games, including across the page boundary.
                if (preTimeSegmentId != ServicesInfoData.getTimeSegmentId()) {
                    //添加时间数据
                    TimeBean time = new TimeBean();
                    time.setTimeSegmentId(ServicesInfoData.getTimeSegmentId());
                    time.setTimeSegment(ServicesInfoData.getTimeSegment());
                    serviceList.add(time);
                    preTimeSegmentId = ServicesInfoData.getTimeSegmentId();
                }
                //添加游戏数据
                serviceList.add(ServicesInfoData);
            }
        }
    }

    /**
     * 查询数库内的下载信息，并添加下载任务
     *
     * @param gameInfoList 开服信息
     */
    public final void bindGameInfo(List<ServicesInfoData> gameInfoList) {
        List<DownloadTask> downloadTaskList = getCachedGameItems();
        for (int index = 0; index < gameInfoList.size(); index++) {
            // dbIndex is declared outside the loop so the check below can tell whether the scan
            // ran to the end.
            int dbIndex = 0;
            for (; dbIndex < downloadTaskList.size(); dbIndex++) {
                if (gameInfoList.get(index).getGameId() == downloadTaskList.get(dbIndex).getGameId()) {
                    // Only the first stored task for a game id is used; if the id is already
                    // mapped, the scan runs on without a match, and the check below then creates
                    // no new task either.
                    if (!gameInfoMap.containsKey(gameInfoList.get(index).getGameId())) {
                        gameInfoMap.put(gameInfoList.get(index).getGameId(), downloadTaskList.get(dbIndex));
                        break;
                    }
                }
            }
            // A game with no stored task gets a new task with status 0, built from the row's
            // fields so that later downloads and launches have a package name and URL.
            if (dbIndex >= downloadTaskList.size() && !gameInfoMap.containsKey(gameInfoList.get(index).getGameId())) {
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.setGameId(gameInfoList.get(index).getGameId());
                downloadTask.setStatus(0);
                downloadTask.setGameName(gameInfoList.get(index).getGameName());
                downloadTask.setCoverUrl(gameInfoList.get(index).getGameCoverUrl());
                downloadTask.setVersion(gameInfoList.get(index).getVersion());
                downloadTask.setLabel(gameInfoList.get(index).getLabel());
                downloadTask.setDownloadUrl(gameInfoList.get(index).getDownloadUrl());
                downloadTask.setPackageName(gameInfoList.get(index).getPackageName());
                downloadTask.setBoxInnerGame(gameInfoList.get(index).getBoxInnerGame());
                downloadTask.setIsH5Game(gameInfoList.get(index).getIsH5Game());
                gameInfoMap.put(gameInfoList.get(index).getGameId(), downloadTask);
            }
        }
    }

    /**
     * 处理安装事件, 刷新对应条目
     *
     * @param event 安装完成后的事件
     */
    @Override
    public void bindAdapterFirst(AppInstallEvent event) {
        // Install events only redraw rows; the task in gameInfoMap is not changed here.
        ArrayList<Integer> serviceIndexList = findServiceIndexes(event.getAppInfo().getGameId());
        for (int index = 0; index < serviceIndexList.size(); index++) {
            getView().selectItem(serviceIndexList.get(index));
        }
    }

    /**
     * 处理游戏删除事件, 刷新对应条目
     *
     * @param event 游戏删除的事件
     */
    @Override
    public void bindAdapterSecond(GameDeleteEvent event) {
        // Deleting all games redraws through resetState instead of row by row.
        if (event.isAll()) {
            getView().resetState();
        } else {
            ArrayList<Integer> serviceIndexList = findServiceIndexes(event.getDownloadTask().getGameId());
            for (int index = 0; index < serviceIndexList.size(); index++) {
                getView().selectItem(serviceIndexList.get(index));
            }
        }
    }
}
