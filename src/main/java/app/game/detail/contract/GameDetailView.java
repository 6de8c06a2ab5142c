package app.game.detail.contract;

import app.download.DownloadStatusEvent;
import app.install.event.AppInstallEvent;
import core.base.Presenter;

import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.detail.bean.GameDetailData;

import java.util.List;

/**
 * 游戏详情接口
 */
public interface GameDetailView extends Presenter<GameDetailPageView> {

    /**
     * 获取分享链接
     *
     * @return 分享链接
     */
    String getShareUrl();

    /**
     * 下载或启动游戏
     */
    void startOrDownloadGame();

    /**
     * 下载中时处理下载任务
     */
    void openInstalledGame();

    /**
     * 获取来源
     *
     * @return 来源
     */
    int getSource();

    /**
     * 获取游戏详情
     *
     * @return 游戏详情
     */
    GameDetailData getGameDetail();

    /**
     * 重新加载游戏详情
     */
    void onBack();

    /**
     * 游戏安装事件接口
     *
     * @param event 游戏安装事件
     */
    void onGameEvent(AppInstallEvent event);

    /**
     * 游戏下载事件接口
     *
     * @param event 游戏下载事件
     */
    void onDownloadEvent(DownloadStatusEvent event);

    /**
     * 游戏详情Banner数据集
     *
     * @return 游戏详情Banner数据集
     */
    List<GameDetailBannerDataBean> getBannerDataList();

    /**
     * In the presenter this is the game_id extra read in onCreate. It stays 0 before onCreate
     * runs, and Bundle.getInt also gives 0 when the extra is absent.
     */
    int getGameId();
}
