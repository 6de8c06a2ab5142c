/*
 * Presenter contract whose view is BannerView. It holds the banner list, the download tasks keyed
 * by integer and the paging values. It also receives install, delete and download status events
 * through three bind methods and passes list ranges and removals back to the view.
 */
package app.home.contract;

import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.install.event.AppInstallEvent;

import android.app.Activity;

import com.galravex.legendbox.main.home.bean.BannerInfoData;

import core.base.Presenter;

import java.util.List;
import java.util.Map;

/**
 * Banner列表视图接口 职责：定义Banner列表视图的行为契约
 */
public interface BannerListView extends Presenter<BannerView> {

    /**
     * 更新指定范围的数据
     */
    void notifyRangeChanged(int start, int count);

    /**
     * 通知指定位置的项目已移除
     */
    void removeBanner(int position);

    /**
     * 隐藏加载状态
     */
    void hideLoading();

    /**
     * 处理Banner点击事件
     */
    void openBanner(int positon, int tabIndex, Activity activity);

    /**
     * 处理Banner点击事件
     */
    void selectBanner(int position);

    /**
     * Paired with hideLoading for the loading indicator.
     */
    void showLoading();

    /**
     * 绑定Adapter第一部分
     */
    void bindAdapterFirst(AppInstallEvent status);

    /**
     * 绑定Adapter第二部分
     */
    void bindAdapterSecond(GameDeleteEvent status);

    /**
     * 绑定Adapter第三部分
     */
    void bindAdapterThird(DownloadStatusEvent infoList);

    /**
     * Ends the refresh state; the view side declares its own stopRefresh.
     */
    void stopRefresh();

    /**
     * 获取游戏数据列表
     */
    List<BannerInfoData> getBannerInfos();

    /**
     * 获取下载任务映射
     */
    Map<Integer, DownloadTask> getDownloadTasks();

    /**
     * 滚动到指定Banner
     */
    void scrollToBanner(int targetPosition);

    /**
     * Read together with getPageSize to describe the current paging.
     */
    int getPageIndex();

    /**
     * Shows the date of the server row at this list position.
     */
    void setTabIndex(int tabIndex);

    /**
     * Seconds between banner pages.
     */
    int getBannerInterval();

    /**
     * The elements are typed as Object, so callers must check their types before use.
     */
    List<Object> getBannerObjects();


    /**
     * Number of items per page.
     */
    int getPageSize();

}
