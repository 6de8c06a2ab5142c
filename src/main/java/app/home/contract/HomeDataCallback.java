package app.home.contract;

import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * Search hints have their own failure callback; every other load reports failure through
 * onFailure.
 */
public interface HomeDataCallback {
    /**
     * Banner数据加载成功回调
     * @param response Banner数据
     */
    void onBannerLoaded(ResponseBean<BannerBean> response);

    /**
     * 搜索提示数据加载成功回调
     * @param result 搜索提示
     */
    void onSearchHintLoaded(ResponseBean<SearchFrameHintBean> result);

    /**
     * 搜索提示数据错误回调
     * @param response 错误情况
     */
    void onSearchHintFailure(ResponseBean response);

    /**
     * 今日开服数据加载成功回调
     * @param response 开服数据
     */
    void onTodayServicesLoaded(ResponseBean<TodayServicesBean> response);

    /**
     * 数据获取失败回调
     * @param errorInfo 错误数据
     */
    void onFailure(ResponseBean errorInfo);
}
