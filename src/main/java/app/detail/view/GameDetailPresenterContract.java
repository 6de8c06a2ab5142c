/*
 * Operations that GameDetailPresenter implements: loading the detail, handling the download
 * button, reacting to package and download events, and cancelling. It also has getters for the
 * share URL, detail data, banners, source and game id, while results go back through
 * GameDetailView.
 */
package app.detail.view;

import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.detail.bean.GameDetailData;

import app.base.mvp.Presenter;
import app.event.PackageEvent;
import app.install.DownloadEvent;

import java.util.List;

public interface GameDetailPresenterContract extends Presenter<GameDetailView> {
    String getShareUrl2();

    GameDetailData getGameDetail();

    int getSource();

    void loadDetail();

    void onDownloadClick();

    void onEventReceived(PackageEvent packageEvent);

    void onDownloadEvent(DownloadEvent downloadEvent);

    void onCancelDownload();

    List<GameDetailBannerDataBean> getBanners();

    int getGameId();
}
