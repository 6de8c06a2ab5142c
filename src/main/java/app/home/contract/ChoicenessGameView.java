/*
 * Presenter contract for the featured-game list, bound to RefreshListView. It exposes the game
 * list, the download tasks keyed by integer and the paging values. It handles refresh, load-more,
 * tab selection, removal and opening a game, and receives install, delete and download status
 * events.
 */
package app.home.contract;

import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.install.event.AppInstallEvent;

import android.app.Activity;

import com.galravex.legendbox.main.home.bean.ChoicenessGameData;

import core.base.Presenter;

import java.util.List;
import java.util.Map;

public interface ChoicenessGameView  extends Presenter<RefreshListView> {

    void refreshData();

    void selectTab(int id);

    /**
     * Takes the caller's Activity so the presenter has a context for starting screens.
     */
    void openGame(int required, int position, Activity activity);

    void bindAdapterFirst(AppInstallEvent status);

    void bindAdapterSecond(GameDeleteEvent status);

    void bindAdapterThird(DownloadStatusEvent infoList);

    void loadMore();

    void removeItem(int index);


    void stopRefresh();

    void notifyRangeChanged(int start, int count);

    List<ChoicenessGameData> getGames();

    int getPageIndex();

    int getPageSize();


    Map<Integer, DownloadTask> getDownloadTasks();
}
