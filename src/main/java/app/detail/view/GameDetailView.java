/*
 * Screen side of the game detail screen. It shows the detail and banners, takes either a download
 * state or a progress value for the button, and supplies the Intent whose extras the presenter
 * reads.
 */
package app.detail.view;

import android.content.Intent;

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;

import app.base.mvp.MvpView;

public interface GameDetailView extends MvpView {
    void showGameDetail(GameDetailResponseBean gameDetailResponseBean);

    void setDownloadState(int downloadProgress);

    Intent getData();

    void setDownloadButton(int downloadProgress);

    void showBanners();
}
