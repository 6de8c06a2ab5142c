/*
 * Presenter contract for the ranking list, bound to RankingListView. It exposes ranking items and
 * paging, handles tab selection, load-more, removal and opening an entry, and receives install
 * events. Its download tasks come back as a List, while the other home presenters use a Map.
 */
package app.home.contract;

import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.install.event.AppInstallEvent;

import android.app.Activity;

import com.galravex.legendbox.main.home.bean.RankingGameInfoData;

import core.base.Presenter;

import java.util.List;

public interface RankingView extends Presenter<RankingListView> {

    List<RankingGameInfoData> getRankingItems();

    void selectRankTab(int type);

    void showLoading();

    void bindAdapterFirst(AppInstallEvent status);

    void bindAdapterSecond(GameDeleteEvent status);

    void bindAdapterThird(DownloadStatusEvent infoList);

    /**
     * Takes position, status, type and the caller's Activity for the ranking entry being opened.
     */
    void openRanking(int position, int status, int type, Activity activity);

    void loadMore();

    void removeRankItem(int index);

    void stopRefresh();

    void notifyRangeChanged(int start, int count);

    int getPageIndex();

    int getPageSize();

    List<DownloadTask> getDownloadTasks();

}
