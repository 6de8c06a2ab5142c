/*
 * Keeps an in-memory list of DownloadTask rows and keeps it in step with the local task database,
 * the server list and download and install events. On each resume it first reconciles the list
 * with the database by game id. It then asks the model for the server list, whose listener merges
 * entries by game id, writes new and changed ones back and re-sorts newest first. Selection flags
 * on the tasks drive counting, clearing and handling of selected rows. Every structural change to
 * the list is followed by a view notification with the row index, so rows are located by game id
 * before they are removed.
 */
package app.playing.presenter;

import core.base.BasePresenter;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.download.GameDownloader;
import app.download.GameLauncher;
import app.game.enter.EnterGameManager;
import app.install.event.AppInstallEvent;
import app.playing.contract.PlayingListener;
import app.playing.contract.PlayingPresenter;
import app.playing.contract.PlayingView;
import app.sdk.SdkCallbackManager;
import app.util.ToastUtil;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.game.bean.PlayingGameData;
import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.main.game.model.PlayingGameModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayingPresenterImpl extends BasePresenter<PlayingPresenter> implements PlayingView {

    /**
     * Passed to the downloader so it can check the network before an item's download starts.
     */
    public Context context;
    /**
     * Shared row list backing the view; its indexes are the positions exchanged with the view, so
     * each structural change must be paired with a notify call.
     */
    public final List<DownloadTask> games;
    public final PlayingGameModel model;

    /**
     * The listener field initializer runs after super() and before this body, so setCallback
     * receives the listener rather than null; the model then follows the owner's lifecycle.
     */
    public PlayingPresenterImpl(Context context, LifecycleOwner owner) {
        super();
        this.context = context;
        games = new ArrayList<>();
        model = new PlayingGameModel();
        owner.getLifecycle().addObserver(model);
        model.setCallback(listener);
    }

    public final PlayingListener listener = new PlayingListener() {
        @Override
        public void onSuccess(ResponseBean<PlayingGameResponseBean> responseBean) {
            List<DownloadTask> updateGame = new ArrayList<>();
            List<DownloadTask> insertGame = new ArrayList<>();
            for (int i = 0; i < responseBean.getData().getGameList().size(); i++) {
                PlayingGameData cursor = responseBean.getData().getGameList().get(i);
                int index = -1;
                for (int j = 0; j < games.size(); j++) {
                    if (cursor.getGameId() == games.get(j).getGameId()) {
                        index = j;
                        break;
                    }
                }
                DownloadTask task;
                if (index != -1) {
                    task = games.get(index);
                    updateGame.add(task);
                } else {
                    task = new DownloadTask();
                    task.setGameId(cursor.getGameId());
                    task.setStatus(0);
                    insertGame.add(task);
                }
                task.setGameName(cursor.getGameName());
                task.setGameCover(cursor.getGameCover());
                task.setVersion(cursor.getVersion());
                task.setLabel(cursor.getLabel());
                task.setDownloadUrl(cursor.getDownloadUrl());
                task.setPackageName(cursor.getPackageName());
                task.setBoxInnerGame(Integer.valueOf(cursor.getBoxInnerGame()));
                task.setIsH5Game(Integer.valueOf(cursor.getIsH5Game()));
                task.setCacheName(cursor.getCacheName());
                if (cursor.getTime() > task.getUpdateTime()) task.setUpdateTime(cursor.getTime());
            }
            // 保存新的游戏信息
            if (insertGame.size() > 0) {
                // Inserts and updates are separate DAO calls, and both run before the new tasks
                // join the memory list.
                DatabaseHolder.getDatabase().getTaskDao().insertTasks(insertGame);
            }
            if (updateGame.size() > 0) {
                DatabaseHolder.getDatabase().getTaskDao().updateTasks(updateGame);
            }
            // New tasks are appended at the end; the sort below moves them into place by update
            // time.
            games.addAll(insertGame);
            if (games.size() > 0) {
                // 列表排序
                getView().showList();
                sortByUpdateTime(games);
                getView().notifyDataSetChanged();
            } else {
                // 暂无数据
                getView().showEmpty();
            }
        }

        @Override
        public void onFailure(ResponseBean responseBean) {
            // A failure leaves existing rows in place; the empty state appears only when the
            // database sync also produced nothing.
            if (games.size() == 0){
                getView().showEmpty();
            }
        }
    };

    @Override
    public int getPlayingCount(){
        int num = 0;
        for(int i = 0; i < games.size(); i++){
            if (games.get(i).isSelected()){
                num = num + 1;
            }
        }
        return num;
    }


    @Override
    public void handleFinishedGames() {
        List<DownloadTask> lists = new ArrayList<>();
        lists.addAll(games);
        for (int i = 0; i < lists.size(); i++){
            if (lists.get(i).isSelected()){
                int taskStatus = DownloadStatus.resolveTaskStatus(lists.get(i));
                int pos = -1;
                for(int j = 0; j < games.size(); j++){
                    if (games.get(j).getGameId() == lists.get(i).getGameId()){
                        pos = j;
                        break;
                    }
                }
                if(pos > -1){
                    if (taskStatus == 1) {
                        notifyDownloadFinished(pos);
                    }else {
                        removeGame(pos);
                    }
                }
            }
        }

    }

    @Override
    public  void notifyDownloadFinished(int pos) {
        if (!GameDownloader.isTaskActive(games.get(pos).getGameId())){
            ToastUtil.showResIdToast(R.string.playing_game_download_finish);
        }
    }

    @Override
    public void clearSelection(){
        for(int i = 0; i < games.size(); i++){
            games.get(i).setSelected(false);
        }
    }


    /**
     * 尝试对应task对象的index
     *
     * @param gameId 据唯一标识
     * @return index
     */
    public final int indexOfGame(int gameId) {
        int index = -1;
        for (int i = 0; i < games.size(); i++) {
            if (gameId == games.get(i).getGameId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public List<DownloadTask> getGames() {
        return games;
    }

    /**
     * Database rows missing from memory are prepended, then memory rows missing from the database
     * are dropped. Matched memory objects are kept as they are, so their fields are not refreshed
     * from the database. It ends with a full resort and refresh.
     */
    public final void syncGames() {
        List<DownloadTask> cachedGames = loadCachedGames();

        // 增加数据库中有，内存表没有的
        for (int i = 0; i < cachedGames.size(); i++) {
            DownloadTask cachedGame = cachedGames.get(i);
            int j = 0;
            for (; j < games.size(); j++) {
                if (cachedGame.getGameId() == games.get(j).getGameId()) {
                    // 在内存表中找到了和数据库完全相同的游戏表就不新增了
                    break;
                }
            }
            if (j >= games.size()) {
                // 是数据库有 内存表没有的表，进行新增
                games.add(0, cachedGame);
            }
        }

        // 删除内存表中有，数据库没有的
        for (int i = 0; i < games.size(); i++) {
            DownloadTask memGame = games.get(i);
            int j = 0;
            for (; j < cachedGames.size(); j++) {
                if (memGame.getGameId() == cachedGames.get(j).getGameId()) {
                    // 如果内存表中找到数据库中完全相同的游戏表就不删除
                    break;
                }
            }
            if (j >= cachedGames.size()) {
                // 如果数据库中没有此游戏，就删除内存表的
                games.remove(i);
                // Steps back so the element that shifted into slot i is checked next.
                i--;
            }
        }

        sortByUpdateTime(games);
        getView().notifyDataSetChanged();
    }

    public final List<DownloadTask> loadCachedGames() {
        return DatabaseHolder.getDatabase().getTaskDao().loadAllTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncGames();
        model.requestPlayingGame();
    }

    // 删除
    @Override
    public void removeGame(int position) {
        if (position >= games.size() || position < 0) {
            return;
        }
        DownloadTask task = games.get(position);
        // 盒内或者H5
        if (GameLauncher.isBoxInnerGame(task.getBoxInnerGame() == 1) || task.getIsH5Game() == 1) {
            if (DownloadStatus.removeTaskAndFile(task)) {
                games.remove(position);
                getView().notifyItemRemoved(position);
                EnterGameManager.reportGameStart(task.getGameId());
                if (games.size() > 0) {
                    getView().showList();
                } else {
                    getView().showEmpty();
                }
                // Deletion is broadcast on the default EventBus with the removed task.
                EventBus.getDefault().post(new GameDeleteEvent(false, task));
                if (GameLauncher.isBoxInnerGame(task.getBoxInnerGame() == 1)) {
                    SdkCallbackManager.notifyDeleteGame(task.getCacheName());
                }
            }
            return;
        }
        // 是否已经安装游戏
        if (GameLauncher.isInstalled(task.getPackageName())) {
            GameLauncher.launchInstalledGame(task.getPackageName(), task.getCacheName());
        }
        // 在此处进行取消下载或删除游戏操作
        else if (DownloadStatus.removeTaskAndFile(task)) {
            games.remove(position);
            getView().notifyItemRemoved(position);
            EnterGameManager.reportGameStart(task.getGameId());
            if (games.size() > 0) {
                getView().showList();
            } else {
                getView().showEmpty();
            }
            EventBus.getDefault().post(new GameDeleteEvent(false, task));
        }
    }

    // 按照更新时间排序
    public final void sortByUpdateTime(List<DownloadTask> games) {
        // Bubble sort by update time, largest first; equal times are never swapped, so they keep
        // their order. For example, times 5, 9, 7 become 9, 5, 7 and then 9, 7, 5 in the first
        // pass.
        for (int j = 0; j < games.size() - 1; j++) {
            //相邻元素两两对比
            for (int i = 0; i < games.size() - j - 1; i++) {
                if (games.get(i).getUpdateTime() < games.get(i + 1).getUpdateTime()) {
                    DownloadTask tmp = games.get(i);
                    games.set(i, games.get(i + 1));
                    games.set(i + 1, tmp);
                }
            }
        }
    }

    @Override
    public void onItemAction(int action, int pos, Activity activity) {
        DownloadTask currentTask = games.get(pos);
        boolean isBoxInner = currentTask.getBoxInnerGame() == 1;
        boolean isH5Game = currentTask.getIsH5Game() == 1;
        if (currentTask != null) {
            switch (action) {
                case 0:
                case 2:
                    GameDownloader.downloadWithNetworkCheck(currentTask, context);
                    return;
                case 1:
                    GameDownloader.isTaskPaused(currentTask.getGameId());
                    return;
                case 3:
                    GameLauncher.openLocalGame(currentTask.getLocalPath());
                    return;
                case 5:
                    GameLauncher.launchGame(activity, isBoxInner, isH5Game, currentTask.getPackageName(), currentTask.getGameId(), null, new GameLauncher.GameLaunchCallback() {
                        @Override
                        public void onLaunchSuccess() {
                            // Milliseconds are converted to whole seconds rounded to nearest: 2400
                            // ms gives 2.9, which truncates to 2, and 2600 ms gives 3.1, which
                            // truncates to 3.
                            long newUpdateTime = (long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5);
                            // Memory and database get the same value so later syncs and sorts
                            // agree; the list is not re-sorted here.
                            currentTask.setUpdateTime(newUpdateTime);
                            DatabaseHolder.getDatabase().getTaskDao().updateUpdateTime(currentTask.getGameId(), newUpdateTime);
                        }

                        @Override
                        public void onLaunchFailed() {
                            ToastUtil.showResIdToast(R.string.start_game_defeat);
                        }
                    });
                    return;
            }
        }
    }

    @Override
    public void cancelDownload(int pos) {
        DownloadTask task = games.get(pos);
        GameDownloader.isTaskPaused(task.getGameId());
    }

    @Override
    public void onGameEvent(DownloadStatusEvent event) {
        int index = indexOfGame(event.getGameId());
        if (index == -1) return;
        DownloadTask task = games.get(index);
        switch (event.getStatus()) {
            case 2:
                task.setStatus(1);
                task.setLocalPath(event.getPath());
                task.setProgress(0);
                getView().notifyItemChanged(index);
                break;
            case 3:
                task.setStatus(1);
                if (!event.isResumable()) task.setProgress(event.getProgress());
                getView().notifyItemChanged(index);
                break;
            case 4:
                task.setStatus(1);
                task.setProgress(event.getProgress());
                getView().notifyItemChanged(index);
                break;
            case 5:
            case 6:
                task.setStatus(2);
                getView().notifyItemChanged(index);
                break;
            case 7:
                task.setStatus(3);
                task.setProgress(100);
                getView().notifyItemChanged(index);
                break;
            case 8:
                games.remove(index);
                getView().notifyItemRemoved(index);
        }
    }

    @Override
    public void onDownloadStateChanged(AppInstallEvent event) {
        int position = indexOfGame(event.getAppInfo().getGameId());
        if (position != -1) {
            if (event.getType() == AppInstallEvent.ACTION_INSTALL) {
                getView().notifyItemChanged(position);
            }
            if (event.getType() == AppInstallEvent.ACTION_UNINSTALL) {
                games.remove(position);
                getView().notifyItemRemoved(position);
                if (games.size() > 0) {
                    getView().showList();
                } else {
                    getView().showEmpty();
                }
            }
        }
    }

}
