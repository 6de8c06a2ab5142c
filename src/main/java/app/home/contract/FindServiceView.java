/*
 * Presenter contract for the service list, bound to ActivityListView. It exposes services and
 * download tasks keyed by integer, handles refresh, load-more, removal and item selection, and
 * receives install, delete and download status events.
 */
package app.home.contract;

import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.install.event.AppInstallEvent;

import com.galravex.legendbox.main.home.bean.FindServiceData;

import core.base.Presenter;

import java.util.List;
import java.util.Map;

public interface FindServiceView extends Presenter<ActivityListView> {


    void selectItem(int id);

    void bindAdapterFirst(AppInstallEvent status);

    void bindAdapterSecond(GameDeleteEvent status);

    void bindAdapterThird(DownloadStatusEvent infoList);

    void refresh();

    void removeAt(int index);

    void loadMore();

    List<FindServiceData> getServices();

    void updateRange(int startIndex, int count);

    Map<Integer, DownloadTask> getDownloadTasks();

}
