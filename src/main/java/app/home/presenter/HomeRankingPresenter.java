/*
 * Drives a paged game ranking list. It asks HomeRankingModel for pages, and rankingCallback
 * applies each result to two index-aligned lists: the server rows in games and one local GameInfo
 * per row in gameItems. Flags set before a request (refreshing, loadingMore, filterApplied) tell
 * the callback which view updates to make, and the callback clears them afterwards. Item actions
 * need a logged-in user and use the GameInfo at the same position. Download, install and batch
 * events are matched to rows by game id so single items can be refreshed. The first load runs on
 * resume until a success sets dataLoaded.
 */
package app.home.presenter;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.main.home.bean.RankingGameInfoData;
import com.galravex.legendbox.main.home.model.HomeRankingModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.StringRes;
import app.base.mvp.BasePresenter;
import app.core.AppDatabaseProvider;
import app.cache.model.GameInfo;
import app.event.PackageEvent;
import app.home.ui.ExtraKeys;
import app.home.contract.RankingCallback;
import app.home.contract.RankingRefreshView;
import app.home.contract.RankingView;
import app.install.AppInstaller;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.install.InstallItem;
import app.login.ui.LoginManager;
import app.stat.EventReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRankingPresenter extends BasePresenter<RankingRefreshView> implements
        RankingView {

    /**
     * Server rows. gameItems holds exactly one GameInfo per row at the same index, because
     * addGameItems appends one entry for each row it is given and every path that changes games
     * changes gameItems the same way.
     */
    public final List<RankingGameInfoData> games;
    public final List<GameInfo> gameItems;
    public final HomeRankingModel rankingModel;
    public RankingCallback rankingCallback = new RankingCallback() {
        // Only refreshing and loadingMore are reset here. filterApplied stays set until a later
        // success clears it.
        @Override
        public void onFailure(ResponseBean response) {
            //数据加载失败
            if (refreshing) {
                // Each pending indicator is closed with failure only if its own request was
                // marked; the list contents stay as they were.
                getView().finishRefresh(false);
            }

            if (loadingMore) {
                getView().finishLoadMore(false);
            }

            refreshing = false;
            loadingMore = false;
        }

        @Override
        public void onSuccess(ResponseBean<RankingBean> response) {
            /*重置下拉刷新状态*/
            if (refreshing) {
                getView().finishRefresh(true);
            }

            // A page with rows replaces or extends the lists. An empty page ends paging when
            // loading more and shows the empty state otherwise.
            List<RankingGameInfoData> gameList = response.getData().getRankingInfo().getGameList();//获取当前页
            if (gameList != null && gameList.size() > 0) {
                getView().showContent();

                // Stored so that loadMore can request the following page number.
                currentPage = response.getData().getRankingInfo().getCurPage();
                int lastPage = response.getData().getRankingInfo().getLastPage();

                if (loadingMore) {
                    // Example: curPage 3 with lastPage 3 ends paging, while curPage 2 of 3 leaves
                    // load-more open.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMoreWithNoMoreData();
                    } else {
                        getView().finishLoadMore(true);
                    }

                    // Captured before the append so the view gets the insert range; e.g. 20 rows
                    // plus a page of 10 notifies (20, 10).
                    int from = games.size();
                    games.addAll(gameList);
                    addGameItems(gameList);
                    getView().notifyItemsInserted(from, response.getData().getRankingInfo().getGameList().size());
                } else {
                    // A fresh load replaces both lists together to keep them index-aligned, and
                    // marks no more data when the first result is already the last page.
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    games.clear();
                    games.addAll(gameList);
                    gameItems.clear();
                    addGameItems(gameList);
                    getView().refreshAll();
                }
            } else {
                if (loadingMore) {
                    getView().finishLoadMoreWithNoMoreData();
                } else {
                    getView().showEmpty();
                }
            }

            // The filter result is reported only when rows exist after this success.
            if (filterApplied && games.size() > 0) {
                getView().onFilterResult();
            }

            refreshing = false;
            filterApplied = false;
            loadingMore = false;
            // Set on any success, even an empty one, so onResume2 skips its first-load branch from
            // then on.
            dataLoaded = true;
        }
    };
    public boolean dataLoaded;
    public boolean refreshing;
    /**
     * Ranking type sent with every request; setRankingType changes it and reloads.
     */
    public int rankingType = ExtraKeys.FLAG_4;
    public boolean filterApplied;
    /**
     * This filter pair is sent with loadMore so later pages keep the filter; the refresh paths set
     * it back to INVALID_ID through resetPaging.
     */
    public int selectedVersionId;
    public int selectedTag;
    /**
     * Page number from the last non-empty result; only loadMore reads it.
     */
    public int currentPage;
    public boolean loadingMore;
    public Context context;

    public HomeRankingPresenter(Context context, LifecycleOwner owner) {
        this.context = context;
        games = new ArrayList<>();
        gameItems = new ArrayList<>();

        rankingModel = new HomeRankingModel();
        owner.getLifecycle().addObserver(rankingModel);
        rankingModel.setPresenter(rankingCallback);
        // Starts both filter ids at INVALID_ID instead of 0.
        resetPaging();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        //第一次进入排行榜界面加载当前类型数据
        //仅发送首次请求时如果有网络则提示加载，否则提示网络错误
        if (!dataLoaded) {
            // Without a network no request is sent and dataLoaded stays false, so a later resume
            // tries again.
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().showLoading(true);
                resetPaging();
                // The refresh paths pass -1 as the page, while loadMore sends currentPage + 1.
                rankingModel.loadRanking(rankingType, ExtraKeys.INVALID_ID, ExtraKeys.INVALID_ID,
                        -1);
            } else {
                getView().showLoading(false);
            }
        }
    }

    @Override
    public void refreshRanking() {
        // Unlike pullToRefresh, this sets no refreshing flag, so the callback closes no pull
        // indicator and treats the result as a fresh load that replaces the lists.
        resetPaging();
        rankingModel.loadRanking(rankingType, ExtraKeys.INVALID_ID, ExtraKeys.INVALID_ID, -1);
    }

    @Override
    public void loadMore() {
        // The flag makes the callback append the page instead of replacing the lists.
        loadingMore = true;
        rankingModel.loadRanking(rankingType, selectedVersionId, selectedTag, currentPage + 1);
    }

    @Override
    public void pullToRefresh() {
        // A pull-to-refresh drops any filter and requests the full list again.
        refreshing = true;
        resetPaging();
        rankingModel.loadRanking(rankingType, ExtraKeys.INVALID_ID, ExtraKeys.INVALID_ID, -1);
    }

    @Override
    public void onItemClick(int position) {
        DownloadHelper.isFinished(games.get(position).getGameId());
    }

    @Override
    public void onItemAction(int gamePos, int actionId, final int type, final Activity activity) {
        // Without login, every action only opens the login prompt.
        if (LoginManager.getInstance().isLoggedIn()) {
            final boolean isBoxGame = games.get(gamePos).getBoxInnerGame() == 1;//是否是盒子内部游戏
            final boolean isH5Game = games.get(gamePos).getIsH5Game() == 1;//是否是H5游戏
            // Indexing by gamePos works because gameItems is aligned with games.
            final GameInfo gameInfo = gameItems.get(gamePos);
            if (gameInfo != null) {
                switch (actionId) {
                    case 1:
                        DownloadHelper.isFinished(gameInfo.getSortIndex());
                        break;
                    case 0:
                    case 2:
                        String relationID;
                        // The relation id that is reported depends on the caller's type: 0, 1 and
                        // any other value each pick their own code.
                        if (type == 0) {
                            relationID = "1303";
                        } else if (type == 1) {
                            relationID = "1402";
                        } else {
                            relationID = "1502";
                        }
                        EventReporter.reportRelation(relationID, 2, gameInfo.getSortIndex());
                        MobclickAgent.onEvent(BoxApplication.getInstance().getApplicationContext(),
                                "996_Number_of_hits_to_get_the_leaderboard");
                        // The download starts after the click has been reported to EventReporter
                        // and the analytics counter.
                        DownloadHelper.download(gameInfo, context);
                        break;
                    // Only ranking types FLAG_1, FLAG_2 and FLAG_4 are counted; any other type
                    // launches without an event.
                    case 5:
                        /*友盟计数*/
                        if (rankingType == ExtraKeys.FLAG_1) {
                            MobclickAgent.onEvent(context, "paihangbang8");
                        } else if (rankingType == ExtraKeys.FLAG_2) {
                            MobclickAgent.onEvent(context, "paihangbang11");
                        } else if (rankingType == ExtraKeys.FLAG_4) {
                            MobclickAgent.onEvent(context, "paihangbang5");
                        }
                        // For rows built by addGameItems, the cover url field holds the package
                        // name, and that is the value passed here.
                        AppInstaller.launchGameWithBundles(activity, isBoxGame,
                                isH5Game,
                                gameInfo.getCoverUrl(),
                                gameInfo.getSortIndex(), null,
                                new AppInstaller.InstallCallback() {
                                    @Override
                                    public void showTip() {
                                        ToastUtils.showCenterToast(StringRes.game_launch_tip);
                                    }

                                    @Override
                                    public void onLaunched() {
                                        String relationID;
                                        if (type == 0) {
                                            relationID = "1304";
                                        } else if (type == 1) {
                                            relationID = "1403";
                                        } else {
                                            relationID = "1503";
                                        }
                                        EventReporter.reportRelation(relationID, 2, gameInfo.getSortIndex());
                                        /*数据库记录游戏点击时间*/
                                        long time = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                                        // The time is rounded to the nearest second: 12,345,600 ms
                                        // gives 12345.6 + 0.5 = 12346.1, which is cast to 12346.
                                        gameInfo.setTimestamp(time);
                                        // The stored row gets the same value as the in-memory
                                        // record, keyed by sortIndex, which holds the game id.
                                        AppDatabaseProvider.getDatabase().gameInfoDao()
                                                .updateTimestamp(gameInfo.getSortIndex(), time);
                                    }
                                });
                        break;
                    case 3:
                        // The banner field is filled from the message of a type 2 download event
                        // in onDownloadStateChanged.
                        AppInstaller.installApkIfAllowed(gameInfo.getBanner());
                        break;
                }
            }
        } else {
            LoginManager.getInstance().showLogin();
        }
    }

    @Override
    public void onAppInstalled(PackageEvent event) {
        // Only the first row with this game id is refreshed, unlike onBatchUpdate, which refreshes
        // every match.
        int position = findGamePosition(event.getApp().getSortIndex());//获取当前位置
        if (position != -1) {
            getView().refreshItem(position);
        }
    }

    @Override
    public void onDownloadStateChanged(DownloadEvent event) {

        /*改变事件绑定的游戏信息*/
        int position = findGamePosition(event.getTaskId());
        // Event types map onto the state code in version and the progress in count: 4 copies
        // progress, 7 sets state 3 at 100, 8 resets both to 0, and 5 and 6 set state 2. Unlisted
        // types are ignored.
        if (position != -1) {
            GameInfo gameInfo = gameItems.get(position);
            switch (event.getType()) {
                case 2:
                    gameInfo.setVersion(1);
                    // The event message is stored in the banner field, which action 3 in
                    // onItemAction later reads for installing.
                    gameInfo.setBanner(event.getMessage());
                    gameInfo.setCount(0);
                    getView().refreshItem(position);
                    break;
                case 5:
                case 6:
                    gameInfo.setVersion(2);
                    getView().refreshItem(position);
                    break;
                case 4:
                    /*刷新进度*/
                    gameInfo.setVersion(1);
                    gameInfo.setCount(event.getProgress());
                    getView().refreshItem(position);
                    break;
                case 7:
                    gameInfo.setVersion(3);
                    gameInfo.setCount(100);
                    getView().refreshItem(position);
                    break;
                case 8:
                    gameInfo.setVersion(0);
                    gameInfo.setCount(0);
                    getView().refreshItem(position);
                    break;
                case 3:
                    gameInfo.setVersion(1);
                    if (!event.isSkipped()) {
                        // Unless the event is marked skipped, its timestamp is copied into the
                        // size field.
                        gameInfo.setSize(event.getTimestamp());
                    }
                    getView().refreshItem(position);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBatchUpdate(InstallItem item) {
        // A forced item redraws the whole list; otherwise every row sharing the game id is
        // refreshed.
        if (item.isForced()) {
            getView().refreshAll();
        } else {
            ArrayList<Integer> allPositions = findGamePositions(item.getGameInfo().getSortIndex());//获取当前位置
            for (int i = 0; i < allPositions.size(); i++) {
                getView().refreshItem(allPositions.get(i));
            }
        }
    }

    @Override
    public int getSelectedTag() {
        return selectedTag;
    }

    @Override
    public int getSelectedVersionId() {
        return selectedVersionId;
    }

    @Override
    public void applyFilter(int versionId, int tag) {
        /*筛选中设置，结果请求完成之后更新视图*/
        filterApplied = true;

        // Applying the same version and tag again sends no request, yet the flag above stays set.
        if (selectedVersionId != versionId || selectedTag != tag) {
            selectedVersionId = versionId;
            selectedTag = tag;

            Map<String, Integer> params = new HashMap<>();
            params.put("type", rankingType);
            // INVALID_ID values are left out of the params map, so only the type is sent when both
            // are unset.
            if (versionId != ExtraKeys.INVALID_ID) {
                params.put("versionid", versionId);
            }
            if (tag != ExtraKeys.INVALID_ID) {
                params.put("tag", tag);
            }
            rankingModel.loadRankingWithParams(params);
        }
    }

    @Override
    public List<RankingGameInfoData> getGameList6() {
        return games;
    }

    @Override
    public List<GameInfo> getGameItems() {
        return gameItems;
    }

    @Override
    public void setRankingType(int type) {
        this.rankingType = type;
        // Changing the type drops any filter and reloads from the start.
        resetPaging();
        rankingModel.loadRanking(type, ExtraKeys.INVALID_ID, ExtraKeys.INVALID_ID, -1);
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no row has the id.
     */
    public final int findGamePosition(int gamePackageId) {
        int pos = -1;
        for (int i = 0; i < games.size(); i++) {
            if (gamePackageId == games.get(i).getGameId()) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public final ArrayList<Integer> findGamePositions(int gamePackageId) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (gamePackageId == games.get(i).getGameId()) {
                positions.add(i);
            }
        }
        return positions;
    }

    public final void resetPaging() {
        // Clears only the filter ids; currentPage is left as it is until the next non-empty result
        // overwrites it.
        selectedTag = selectedVersionId = ExtraKeys.INVALID_ID;
    }

    public final List<GameInfo> getLocalGameItems() {
        // Reads every stored game from the database; addGameItems calls it once per batch of rows.
        return AppDatabaseProvider.getDatabase().gameInfoDao().getAllGames();
    }

    public final void addGameItems(List<RankingGameInfoData> games) {
        List<GameInfo> dbItems = getLocalGameItems();
        // Each row is matched against the stored records by game id equal to sortIndex, and the
        // first match is reused as it is.
        for (int j = 0; j < games.size(); j++) {
            int count = 0;
            for (int i = 0; i < dbItems.size(); i++) {
                if (games.get(j).getGameId() == dbItems.get(i).getSortIndex()) {
                    gameItems.add(dbItems.get(i));
                    break;
                }
                count++;
            }
            // count reaches dbItems.size() only when the inner loop ran out without a match; with
            // 0 stored records count is 0 >= 0, so a new record is built from the server row.
            if (count >= dbItems.size()) {
                GameInfo gameInfo = new GameInfo();
                gameInfo.setSortIndex(games.get(j).getGameId());
                gameInfo.setVersion(0);//下载状态
                gameInfo.setName(games.get(j).getGameName());
                gameInfo.setCategory(games.get(j).getCoverUrl());//封面
                gameInfo.setSubtitle(games.get(j).getVersion());//版本号
                gameInfo.setSummary(games.get(j).getLabel());//标签
                gameInfo.setUrl(games.get(j).getDownloadUrl());//下载地址
                gameInfo.setCoverUrl(games.get(j).getPackageName());//包名
                gameInfo.setProgress(games.get(j).getBoxInnerGame());//是否是盒子内部游戏
                gameInfo.setStatus(games.get(j).getIsH5Game());//是否是h5游戏
                gameItems.add(gameInfo);
            }
        }
    }
}
