/*
 * Drives a paged game leaderboard: it asks HomeRankingModel for ranking pages, keeps the fetched
 * games, and pairs each one with a download record so the view can show download, install or
 * launch state. Results come back through the callback field, which either replaces the list or
 * appends a page, depending on the refreshing and loadingMore flags set by the method that started
 * the request. gameList and gameItems are parallel lists that share indexes, so every row position
 * used by openRanking and the event handlers must be valid in both. Download, install and delete
 * events find rows by game id and ask the view to redraw them.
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
import app.home.contract.RankingCallback;
import app.home.contract.RankingListView;
import app.home.contract.RankingView;
import app.login.ui.LoginManager;
import app.report.StatsReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.main.home.bean.RankingGameInfoData;
import com.galravex.legendbox.main.home.model.HomeRankingModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 榜单
 */
public class RankingPresenter extends BasePresenter<RankingListView> implements RankingView {
    private boolean refreshing;//是否正在刷新
    private boolean loadingMore;//是否正在加载更多
    private boolean loaded;//是否加载完成
    private boolean needScrollTop;//是否需要滚动到顶部
    private int currentPage;//当前页码
    private int rankingType = HomeExtras.TYPE_BOTH;
    private int versionId;//版本
    private int tagId;//标签
    private Context context;
    private final HomeRankingModel model;
    /**
     * Games as received from the server, in display order; convertGames appends one entry per game
     * to gameItems, so gameItems.get(i) is the download record for gameList.get(i).
     */
    private final List<RankingGameInfoData> gameList;
    private final List<DownloadTask> gameItems;

    public RankingPresenter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        gameList = new ArrayList<>();
        gameItems = new ArrayList<>();
        model = new HomeRankingModel();
        // The model observes the owner's lifecycle. The callback field is already set here,
        // because Java runs field initializers before the constructor body.
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setPresenter(callback);
        resetPaging();
    }

    @Override
    public List<RankingGameInfoData> getRankingItems() {
        return gameList;
    }

    @Override
    public void selectRankTab(int type) {
        // The new tab's type is kept, so onResume, showLoading, stopRefresh and loadMore reuse it,
        // while the version and tag filters are cleared.
        rankingType = type;
        resetPaging();
        model.loadRankingByFilter(type, HomeExtras.NONE, HomeExtras.NONE, -1);
    }

    @Override
    public int getPageIndex() {
        // Returns tagId, the current tag filter, which is NONE after resetPaging.
        return tagId;
    }

    @Override
    public int getPageSize() {
        // Returns versionId, the current version filter.
        return versionId;
    }

    @Override
    public List<DownloadTask> getDownloadTasks() {
        return gameItems;
    }

    /**
     * 寻找游戏的ID的索引
     */
    private int findGameIndex(int gameId) {
        // Returns only the first row with this id; bindAdapterSecond uses findGameIndices when
        // every duplicate row must be redrawn.
        for (int i = 0; i < gameList.size(); i++) {
            if (gameId == gameList.get(i).getGameId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 寻找所有和该游戏ID相同的游戏索引
     */
    private ArrayList<Integer> findGameIndices(int gameId) {
        ArrayList<Integer> index = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (gameId == gameList.get(i).getGameId()) {
                index.add(i);
            }
        }
        return index;
    }

    /**
     * 重置筛选条件
     */
    private void resetPaging() {
        // NONE marks an unset filter; notifyRangeChanged leaves a key out of the request map when
        // its value is NONE.
        tagId = versionId = HomeExtras.NONE;
    }

    /**
     * 加载本地游戏
     */
    private List<DownloadTask> loadLocalGames() {
        return DatabaseHolder.getDatabase().downloadDao().loadAllTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否已加载
        if (!loaded) {
            if (NetworkUtils2.isNetworkConnected()) {
                getView().setRefreshing(true);
                resetPaging();
                //加载数据
                model.loadRankingByFilter(rankingType, HomeExtras.NONE, HomeExtras.NONE, -1);
            } else {
                getView().setRefreshing(false);
            }
        }

    }

    @Override
    public void showLoading() {
        resetPaging();
        model.loadRankingByFilter(rankingType, HomeExtras.NONE, HomeExtras.NONE, -1);
    }

    @Override
    public void notifyRangeChanged(int versionId, int tagId) {
        // Set even when the filters are unchanged, so the next successful load still calls
        // showEmptyState when rows exist.
        needScrollTop = true;
        if (this.versionId != versionId || this.tagId != tagId) {
            this.versionId = versionId;
            this.tagId = tagId;
            // Example: versionId 3 and tag NONE build {"type": rankingType, "versionid": 3}.
            // loadingMore is false, so the result replaces the list.
            Map<String, Integer> filterMap = new HashMap<>();
            filterMap.put("type", rankingType);
            if (versionId != HomeExtras.NONE) {
                filterMap.put("versionid", versionId);
            }
            if (tagId != HomeExtras.NONE) {
                filterMap.put("tag", tagId);
            }
            model.loadRanking(filterMap);
        }
    }

    @Override
    public void openRanking(int position, int status, int type, Activity activity) {
        // Without a login, no download or launch action runs; the login screen is shown instead.
        if (LoginManager.getInstance().isLoggedIn()) {
            boolean inner = gameList.get(position).getBoxInnerGame() == 1;//是否盒子内游戏
            boolean h5 = gameList.get(position).getIsH5Game() == 1;//是否H5游戏
            // Relies on gameItems staying index-aligned with gameList. The status values follow
            // the task states that bindAdapterThird writes.
            DownloadTask task = gameItems.get(position);
            if (null != task) {
                switch (status) {
                    case 0:
                    case 2:
                        // The report code depends on type: 0 gives "1303", 1 gives "1402", and any
                        // other value gives "1502".
                        StatsReporter.INSTANCE.reportModuleDeed(
                                type == 0 ? "1303" :
                                        (type == 1 ? "1402" : "1502"),
                                2, task.getGameId());
                        //加入排行榜点击次数事件上报
                        MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(), "996_Number_of_hits_to_get_the_leaderboard");
                        GameDownloader.downloadWithNetworkCheck(task, context);
                        break;
                    case 1:
                        GameDownloader.isTaskPaused(task.getGameId());
                        break;
                    case 3:
                        GameLauncher.install(task.getLocalPath());
                        break;
                    case 5:   //已安装游戏，直接打开。
                        int finalType = type;
                        GameLauncher.launch(activity, inner, h5, task.getVersion(), task.getGameId(), null, new GameLauncher.GameLaunchCallback() {
                            @Override
                            public void onLaunchSuccess() {
                                StatsReporter.INSTANCE.reportModuleDeed(finalType == 0 ? "1304" :
                                        (finalType == 1 ? "1403" : "1503"), 2, task.getGameId());
                                // Converts milliseconds to rounded seconds, e.g. 1,699,999,999,600
                                // ms becomes 1,699,999,999.6 + 0.5, which truncates to
                                // 1,700,000,000 s. The in-memory task and the database row are
                                // both updated.
                                long lastPlayTime = (long) ((System.currentTimeMillis() * 1.0) / 1000.0 + 0.5);
                                task.setLastPlayTime(lastPlayTime);
                                DatabaseHolder.getDatabase().downloadDao().updateLastPlayTime(task.getGameId(), lastPlayTime);
                            }

                            @Override
                            public void onLaunchFailed() {
                                ToastUtil.showResIdToast(R.string.start_game_defeat);
                            }
                        });
                        break;
                }

            }
        } else {
            LoginManager.getInstance().showLogin();
        }
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // Requests the page after the last one received, using the current filters; the callback
        // appends the result because loadingMore is set.
        model.loadRankingByFilter(rankingType, versionId, tagId, currentPage + 1);
    }

    @Override
    public void stopRefresh() {
        // Marks this as a user refresh so the callback enables load-more on success and disables
        // it on failure.
        refreshing = true;
        resetPaging();
        model.loadRankingByFilter(rankingType, HomeExtras.NONE, HomeExtras.NONE, -1);
    }

    @Override
    public void removeRankItem(int index) {
        GameDownloader.isTaskPaused(gameList.get(index).getGameId());
    }

    @Override
    public void bindAdapterThird(DownloadStatusEvent message) {
        int index = findGameIndex(message.getGameId());
        if (index != -1) {
            DownloadTask task = gameItems.get(index);
            // Turns download event codes into task states: 2 (start) becomes 1 with the new path
            // and progress 0; 3 and 4 become 1; 5 and 6 become 2, which openRanking treats as
            // download again; 7 becomes 3 (installable) with progress 100; 8 returns the task to
            // 0. Any other code changes nothing.
            switch (message.getStatus()) {
                case 2:
                    task.setStatus(1);
                    task.setLocalPath(message.getPath());
                    task.setProgress(0);
                    getView().selectTab(index);
                    break;
                case 3:
                    task.setStatus(1);
                    // For code 3, progress is copied only when the event says the download is not
                    // resumable.
                    if (!message.isResumable()) {
                        task.setProgress(message.getProgress());
                    }
                    getView().selectTab(index);
                    break;
                case 4:
                    task.setStatus(1);
                    task.setProgress(message.getProgress());
                    getView().selectTab(index);
                    break;
                case 5:
                case 6:
                    task.setStatus(2);
                    getView().selectTab(index);
                    break;
                case 7:
                    task.setStatus(3);
                    task.setProgress(100);
                    getView().selectTab(index);
                    break;
                case 8:
                    task.setStatus(0);
                    task.setProgress(0);
                    getView().selectTab(index);
                    break;
            }
        }
    }

    @Override
    public void bindAdapterFirst(AppInstallEvent message) {
        int index = findGameIndex(message.getAppInfo().getGameId());
        if (index != -1) {
            getView().selectTab(index);
        }
    }

    @Override
    public void bindAdapterSecond(GameDeleteEvent info) {
        /* 更新删除相同游戏 */
        if (info.isAll()) {
            getView().resetState();
        } else {
            ArrayList<Integer> indexList = findGameIndices(info.getDownloadTask().getGameId());
            for (int i = 0; i < indexList.size(); i++) {
                getView().selectTab(indexList.get(i));
            }
        }
    }

    private RankingCallback callback = new RankingCallback() {
        @Override
        public void onRankingLoaded(ResponseBean<RankingBean> info) {
            // Re-enables load-more after a pull refresh that an earlier failure may have disabled.
            if (refreshing) {
                getView().setLoadMoreEnabled(true);
            }
            List<RankingGameInfoData> games = info.getData().getRankingInfo().getGameList();
            if (games != null && games.size() > 0) {
                getView().hideEmpty();
                // currentPage is updated only when the page has games, so loadMore after an empty
                // reply asks for the same next page again.
                currentPage = info.getData().getRankingInfo().getCurPage();//当前页数
                int totalPage = info.getData().getRankingInfo().getLastPage();//总页数
                if (loadingMore) {
                    if (currentPage >= totalPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoadingMore(true);
                    }
                    // Example: 20 rows are shown and a page of 10 arrives, so notifyRange(20, 10)
                    // covers the new rows at indexes 20 to 29.
                    int rangeStart = gameList.size();
                    gameList.addAll(games);
                    convertGames(games);
                    getView().notifyRange(rangeStart, info.getData().getRankingInfo().getGameList().size());

                } else {
                    if (currentPage >= totalPage) {
                        getView().setNoMoreData(true);
                    }
                    // Replacing the list clears both parallel lists before refilling them, which
                    // keeps their indexes aligned.
                    gameList.clear();
                    gameList.addAll(games);
                    gameItems.clear();
                    convertGames(games);
                    getView().resetState();

                }

            } else {
                if (loadingMore) {
                    getView().finishLoadMore();
                } else {
                    // An empty first page or filter result clears the list; an empty load-more
                    // page only ends load-more and keeps the rows.
                    gameList.clear();
                    gameItems.clear();
                    getView().resetState();
                    getView().finishRefresh();
                }
            }
            if (needScrollTop) {
                if (gameList.size() > 0) {
                    getView().showEmptyState();
                }
            }

            // All request flags are cleared after every successful reply, empty or not, and loaded
            // stops onResume from reloading.
            refreshing = false;
            needScrollTop = false;
            loadingMore = false;
            loaded = true;
        }

        @Override
        public void onFailure(ResponseBean info) {
            // loaded and needScrollTop stay unchanged on failure, so onResume retries and a
            // pending scroll request survives to the next success.
            if (refreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (loadingMore) {
                getView().setLoadingMore(false);
            } else if (!refreshing) {
                getView().setRefreshing(false);
            }
            refreshing = false;
            loadingMore = false;
        }
    };

    /**
     * 转换游戏列表
     */
    private void convertGames(List<RankingGameInfoData> data) {
        // Reads every stored download task once per call, then matches each fetched game against
        // them by id with a linear scan.
        List<DownloadTask> local = loadLocalGames();
        for (int i = 0; i < data.size(); i++) {
            int j = 0;
            // j is declared outside the loop so that, after it ends, j equal to local.size() shows
            // no stored task matched.
            for (j = 0; j < local.size(); j++) {
                if (data.get(i).getGameId() == local.get(j).getGameId()) {
                    // Reusing the stored task keeps its status, progress and local path, so rows
                    // for games already downloaded show their real state.
                    gameItems.add(local.get(j));
                    break;
                }
            }
            if (j >= local.size()) {
                // Games with no stored task get a fresh record in state 0 that copies the server
                // fields openRanking and the downloader read. This record is not saved here.
                DownloadTask task = new DownloadTask();
                task.setGameId(data.get(i).getGameId());
                task.setStatus(0);
                task.setGameName(data.get(i).getGameName());
                task.setCoverUrl(data.get(i).getCoverUrl());
                task.setVersion(data.get(i).getVersion());
                task.setLabel(data.get(i).getLabel());
                task.setDownloadUrl(data.get(i).getDownloadUrl());
                task.setPackageName(data.get(i).getPackageName());
                task.setBoxInnerGame(data.get(i).getBoxInnerGame());
                task.setIsH5Game(data.get(i).getIsH5Game());
                gameItems.add(task);
            }
        }
    }
}
