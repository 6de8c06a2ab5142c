/*
 * Presents a list of played games kept in gameList, which the view draws by position. onResume
 * first merges the database cache into the list, sorts it newest first and refreshes the view,
 * then asks PlayingGameModel for the server list. playingGameCallback updates entries matched by
 * id (getSortIndex), creates the rest, stores both through the game DAO and re-sorts. Download and
 * package events find an entry by id, change or drop it, and tell the view its index.
 */
package app.playing.presenter;

import android.app.Activity;
import android.content.Context;

import app.base.mvp.BasePresenter;
import app.cache.model.GameInfo;
import app.core.AppDatabaseProvider;
import app.event.PackageEvent;
import app.game.launch.GameLauncher;
import app.ids.StringRes;
import app.install.AppInstaller;
import app.install.DownloadChecker;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.install.InstallItem;
import app.playing.contract.PlayingListener;
import app.playing.contract.PlayingGamePresenter;
import app.playing.contract.PlayingGameView;
import app.sdk.bridge.GameSdkCallbacks;
import app.util.ToastUtils;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.game.bean.PlayingGameData;
import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.main.game.model.PlayingGameModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PlayingGamePresenterImpl extends BasePresenter<PlayingGameView> implements PlayingGamePresenter {
    public Context context;
    /**
     * Mutable list behind every position the view passes in; entries are identified by
     * getSortIndex as the game id, and each in-place change is followed by a view notice so
     * positions stay aligned.
     */
    public final List<GameInfo> gameList;
    public final PlayingGameModel model;
    /**
     * Handles PlayingGameModel results; the constructor sets it on the model, and it reads and
     * writes gameList directly.
     */
    public final PlayingListener playingGameCallback = new PlayingListener() {
        @Override
        public void onSuccess(ResponseBean<PlayingGameResponseBean> response) {
            // Games already in gameList are edited in place and saved with updateGames; unknown
            // ids become new GameInfo objects that are inserted with insertGames and then
            // appended.
            List<GameInfo> updateGames = new ArrayList();
            List<GameInfo> newGames = new ArrayList();
            int i = 0;
            while (i < response.getData().getGameList().size()) {
                GameInfo game;
                PlayingGameData data = (PlayingGameData) response.getData().getGameList().get(i);
                int idx = -1;
                for (int j = 0; j < PlayingGamePresenterImpl.this.gameList.size(); j++) {
                    if (data.getGameId() == PlayingGamePresenterImpl.this.gameList.get(j).getSortIndex()) {
                        idx = j;
                        break;
                    }
                }
                if (idx != -1) {
                    game = PlayingGamePresenterImpl.this.gameList.get(idx);
                    updateGames.add(game);
                } else {
                    game = new GameInfo();
                    game.setSortIndex(data.getGameId());
                    // Version 0 is the state before any download event; onDownloadStateChanged
                    // later moves it to 1, 2 or 3.
                    game.setVersion(0);
                    newGames.add(game);
                }
                // The setters do not follow the data fields: the package name goes into coverUrl,
                // the box-inner flag into progress, the H5 flag into status and the cache name
                // into tag. The rest of the class reads them back that way, with getCoverUrl as
                // the package, getProgress() == 1 and getStatus() == 1 as flags, and getTag for
                // SDK deletion.
                game.setName(data.getGameName());
                game.setCategory(data.getGameCover());
                game.setSubtitle(data.getVersion());
                game.setSummary(data.getLabel());
                game.setUrl(data.getDownloadUrl());
                game.setCoverUrl(data.getPackageName());
                game.setProgress(data.getBoxInnerGame());
                game.setStatus(data.getIsH5Game());
                game.setTag(data.getCacheName());
                // The timestamp only moves forward, so a newer local launch time survives: local
                // 1700 with server 1500 keeps 1700, while server 1800 replaces it.
                if (data.getTime() > game.getTimestamp()) {
                    game.setTimestamp(data.getTime());
                }
                i++;
            }
            if (newGames.size() > 0) {
                AppDatabaseProvider.getDatabase().getGameDao().insertGames(newGames);
            }
            if (updateGames.size() > 0) {
                AppDatabaseProvider.getDatabase().getGameDao().updateGames(updateGames);
            }
            PlayingGamePresenterImpl.this.gameList.addAll(newGames);
            if (PlayingGamePresenterImpl.this.gameList.size() > 0) {
                PlayingGamePresenterImpl.this.getView().showList();
                PlayingGamePresenterImpl.this.sortByUpdateTime(PlayingGamePresenterImpl.this.gameList);
                PlayingGamePresenterImpl.this.getView().refreshList();
                return;
            }
            PlayingGamePresenterImpl.this.getView().showEmptyView();
        }

        @Override
        public void onFailure(ResponseBean response) {
            // A failed request leaves the list untouched and shows the empty state only when
            // nothing came from the cache.
            if (PlayingGamePresenterImpl.this.gameList.size() == 0) {
                PlayingGamePresenterImpl.this.getView().showEmptyView();
            }
        }
    };

    public PlayingGamePresenterImpl(Context context, LifecycleOwner lifeCycleOwner) {
        this.context = context;
        this.gameList = new ArrayList();
        this.model = new PlayingGameModel();
        // The model follows this owner's lifecycle. The callback is attached here, before
        // onResume requests a load.
        lifeCycleOwner.getLifecycle().addObserver(this.model);
        this.model.setCallback(this.playingGameCallback);
    }

    /**
     * Merges the database cache into gameList ahead of the server request. Cached ids that are not
     * yet listed are inserted at index 0, and the final sort places them. For example, cache [A,
     * B] and list [B, C] give [A, B, C] before sorting.
     */
    public final void syncGameList() {
        boolean found;
        List<GameInfo> cacheGames = loadCachedGameList();
        for (int i = 0; i < cacheGames.size(); i++) {
            GameInfo cacheGameInfo = cacheGames.get(i);
            found = false;
            int j = 0;
            while (j < this.gameList.size()) {
                if (cacheGameInfo.getSortIndex() == this.gameList.get(j).getSortIndex()) {
                    found = true;
                    break;
                }
                j++;
            }
            if (!found) {
                this.gameList.add(0, cacheGameInfo);
            }
        }
        // An entry is dropped only when the cache is empty, and then every entry goes because
        // found stays false; with a non-empty cache, listed games that the cache lacks are kept.
        for (int i = 0; i < this.gameList.size(); i++) {
            GameInfo gameInfo = this.gameList.get(i);
            found = false;
            int j = 0;
            while (j < cacheGames.size()) {
                if (gameInfo.getSortIndex() == cacheGames.get(j).getSortIndex()) {
                    found = true;
                    break;
                }
                j++;
            }
            if (!found && cacheGames.size() <= 0) {
                this.gameList.remove(i);
                i--;
            }
        }
        sortByUpdateTime(this.gameList);
        getView().refreshList();
    }

    public final List<GameInfo> loadCachedGameList() {
        return AppDatabaseProvider.getDatabase().getGameDao().getCachedGames();
    }

    /**
     * Returns the first position whose id matches, or -1; the event handlers use -1 to ignore ids
     * that are not listed.
     */
    public final int indexOfGameId(int id) {
        for (int i = 0; i < this.gameList.size(); i++) {
            if (id == this.gameList.get(i).getSortIndex()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void handleAction(int position, int status, Activity activity) {
        // Status 0 or 2 starts a download, 1 calls DownloadHelper.isFinished, 3 installs from
        // getBanner (filled with the message of a type 2 download event), 5 launches the game, and
        // any other value does nothing.
        GameInfo gameInfo = this.gameList.get(position);
        boolean boxInnerGame = gameInfo.getProgress().intValue() == 1;
        boolean isH5Game = gameInfo.getStatus().intValue() == 1;
        if (gameInfo != null) {
            switch (status) {
                case 0:
                case 2:
                    DownloadHelper.download(gameInfo, this.context);
                    return;
                case 1:
                    DownloadHelper.isFinished(gameInfo.getSortIndex());
                    return;
                case 3:
                    AppInstaller.installApkIfAllowed(gameInfo.getBanner());
                    return;
                case 5:
                    MobclickAgent.onEvent(this.context, "zaiwan2");
                    AppInstaller.launchGameWithBundles(activity, boxInnerGame, isH5Game, gameInfo.getCoverUrl(), gameInfo.getSortIndex(), null, new AppInstaller.InstallCallback() {
                        @Override
                        public void onFailure() {
                            ToastUtils.showCenterToast(StringRes.INSTALL_FAILED);
                        }

                        @Override
                        public void onSuccess() {
                            // current time in seconds, rounded
                            long now = (long) (System.currentTimeMillis() / 1000.0d + 0.5d);
                            // For example, 1234567600 ms gives 1234567.6 + 0.5 = 1234568.1, which
                            // truncates to 1234568. Saving it in memory and through the DAO puts
                            // the game first at the next sort.
                            gameInfo.setTimestamp(now);
                            AppDatabaseProvider.getDatabase().getGameDao().updateTimestamp(gameInfo.getSortIndex(), now);
                        }
                    });
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public List<GameInfo> getGameList() {
        return this.gameList;
    }

    @Override
    public int getSelectedCount() {
        // Counts entries whose isEnabled flag is set, which serves as the selection mark that
        // clearSelection resets.
        int count = 0;
        for (int i = 0; i < this.gameList.size(); i++) {
            if (this.gameList.get(i).isEnabled()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onDownloadStateChanged(DownloadEvent event) {
        // Download events are matched by task id against game ids; ids that are not in the list
        // are ignored.
        int idx = indexOfGameId(event.getTaskId());
        if (idx != -1) {
            GameInfo gameInfo = this.gameList.get(idx);
            // Event types map to the version state. Types 2, 3 and 4 give 1; type 2 also stores
            // the message as the banner and resets count to 0, and type 4 copies progress into
            // count. Types 5 and 6 give 2, type 7 gives 3 with count 100, and type 8 drops the
            // entry.
            switch (event.getType()) {
                case 2:
                    gameInfo.setVersion(1);
                    gameInfo.setBanner(event.getMessage());
                    gameInfo.setCount(0);
                    getView().notifyItemChanged(idx);
                    return;
                case 3:
                    gameInfo.setVersion(1);
                    if (!event.isFinished()) {
                        gameInfo.setSize(event.getTimestamp());
                    }
                    getView().notifyItemChanged(idx);
                    return;
                case 4:
                    gameInfo.setVersion(1);
                    gameInfo.setCount(event.getProgress());
                    getView().notifyItemChanged(idx);
                    return;
                case 5:
                case 6:
                    gameInfo.setVersion(2);
                    getView().notifyItemChanged(idx);
                    return;
                case 7:
                    gameInfo.setVersion(3);
                    gameInfo.setCount(100);
                    getView().notifyItemChanged(idx);
                    return;
                case 8:
                    this.gameList.remove(idx);
                    getView().notifyItemRemoved(idx);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onGameEvent(PackageEvent event) {
        // An install only redraws the row, while an uninstall removes the entry and switches
        // between list and empty state by what is left.
        int idx = indexOfGameId(event.getApp().getSortIndex());
        if (idx != -1) {
            if (event.getType() == PackageEvent.TYPE_INSTALL) {
                getView().notifyItemChanged(idx);
            }
            if (event.getType() == PackageEvent.TYPE_UNINSTALL) {
                this.gameList.remove(idx);
                getView().notifyItemRemoved(idx);
                if (this.gameList.size() > 0) {
                    getView().showList();
                } else {
                    getView().showEmptyView();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Cached data is synced and shown first; the server request follows, and
        // playingGameCallback merges its result.
        super.onResume();
        syncGameList();
        this.model.requestPlayingGame();
    }

    @Override
    public void openGame(int position) {
        DownloadHelper.isFinished(this.gameList.get(position).getSortIndex());
    }

    @Override
    public void removeGameAt(int position) {
        if (position < this.gameList.size() && position >= 0) {
            GameInfo gameInfo = this.gameList.get(position);
            // Box-inner or H5 games skip the package check and are dropped only if
            // DownloadChecker.removeTask succeeds. The id is then reported and an
            // InstallItem(false, game) is posted, and box-inner games are also deleted through the
            // SDK by tag.
            if (AppInstaller.asBoolean(gameInfo.getProgress().intValue() == 1) || gameInfo.getStatus().intValue() == 1) {
                if (DownloadChecker.removeTask(gameInfo)) {
                    this.gameList.remove(position);
                    getView().notifyItemRemoved(position);
                    if (this.gameList.size() > 0) {
                        getView().showList();
                    } else {
                        getView().showEmptyView();
                    }
                    GameLauncher.reportGameId(gameInfo.getSortIndex());
                    EventBus.getDefault().post(new InstallItem(false, gameInfo));
                    if (AppInstaller.asBoolean(gameInfo.getProgress().intValue() == 1)) {
                        GameSdkCallbacks.INSTANCE.deleteGame(gameInfo.getTag());
                    }
                }
            } else if (AppInstaller.isPackageInstalled(gameInfo.getCoverUrl())) {
                // For an installed package only the uninstall is requested; the entry stays until
                // onGameEvent gets a TYPE_UNINSTALL event for its id.
                AppInstaller.uninstallPackage(gameInfo.getCoverUrl(), gameInfo.getBanner());
            } else if (DownloadChecker.removeTask(gameInfo)) {
                // When the package is not installed, the entry is dropped only if its download
                // task is removed, followed by the same report and InstallItem post as above.
                this.gameList.remove(position);
                getView().notifyItemRemoved(position);
                GameLauncher.reportGameId(gameInfo.getSortIndex());
                if (this.gameList.size() > 0) {
                    getView().showList();
                } else {
                    getView().showEmptyView();
                }
                EventBus.getDefault().post(new InstallItem(false, gameInfo));
            }
        }
    }

    @Override
    public void removeSelectedGames() {
        // Iterates over a copy because removeGameAt shrinks gameList, and it looks each position
        // up again by id as indices shift. For example, with list [A, B, C] and A and C selected,
        // C is found at 1 after A goes.
        List<GameInfo> deleteGames = new ArrayList();
        deleteGames.addAll(this.gameList);
        for (int i = 0; i < deleteGames.size(); i++) {
            if (deleteGames.get(i).isEnabled()) {
                int status = DownloadChecker.checkStatus(deleteGames.get(i));
                int position = -1;
                for (int j = 0; j < this.gameList.size(); j++) {
                    if (this.gameList.get(j).getSortIndex() == deleteGames.get(i).getSortIndex()) {
                        position = j;
                        break;
                    }
                }
                if (position > -1) {
                    // Status 1 from checkStatus leads only to verifyGame, which toasts when the
                    // game is not running; the entry is not removed.
                    if (status == 1) {
                        verifyGame(position);
                    } else {
                        removeGameAt(position);
                    }
                }
            }
        }
    }

    @Override
    public void clearSelection() {
        for (int i = 0; i < this.gameList.size(); i++) {
            this.gameList.get(i).setEnabled(false);
        }
    }

    @Override
    public void verifyGame(int position) {
        if (!DownloadHelper.isRunning(this.gameList.get(position).getSortIndex())) {
            ToastUtils.showCenterToast(StringRes.GAME_NOT_RUNNING);
        }
    }

    /**
     * In-place bubble sort, newest timestamp first, that swaps only on a strictly smaller value,
     * so equal timestamps keep their order. For example, the first pass turns [5, 9, 7] into [9,
     * 5, 7] and then [9, 7, 5].
     */
    public final void sortByUpdateTime(List<GameInfo> games) {
        for (int i = 0; i < games.size() - 1; i++) {
            for (int j = 0; j < (games.size() - i) - 1; j++) {
                if (games.get(j).getTimestamp() < games.get(j + 1).getTimestamp()) {
                    GameInfo tmp = games.get(j);
                    games.set(j, games.get(j + 1));
                    games.set(j + 1, tmp);
                }
            }
        }
    }
}
