/*
 * Presenter contract bound to a LoadingView. It loads a menu's data with a refresh flag and an
 * activity, pages through results, and reacts to package, download and install events. getGames
 * and getDownloadStates expose the game list and an id-to-GameInfo map of the same type
 * GiftAdapter takes.
 */
package app.home.contract;

import android.app.Activity;

import app.base.mvp.Presenter;
import app.cache.model.GameInfo;
import app.event.PackageEvent;
import app.install.DownloadEvent;
import app.install.InstallItem;

import com.galravex.legendbox.main.home.bean.ChoicenessGameData;

import java.util.List;
import java.util.Map;

public interface ChoicenessView extends Presenter<LoadingView> {
    void setCurrentTab(int tab);

    void loadData(int menuId, int refresh, Activity activity);

    void refresh();

    void loadMore();

    void clear();

    List<ChoicenessGameData> getGames();

    void onPackageEvent(final PackageEvent event);

    void onDownloadEvent(DownloadEvent event);

    void setPosition(int position);

    int getPage();

    int getPageSize();

    void updateRange(int start, int end);

    void onInstall(InstallItem installItem);

    Map<Integer, GameInfo> getDownloadStates();
}
