package app.home.contract;

import core.base.MvpView;

/**
 * 主页模块刷新列表视图契约接口
 * 定义刷新和加载更多功能的视图操作
 * 继承自MvpView，提供MVP架构的基础支持
 * 
 */
public interface RefreshListView extends MvpView {

    /**
     * 显示加载指示器
     */
    void showLoading();

    /**
     * 显示特定页面数据
     */
    void showPage(int page);

    /**
     * 显示数据范围
     */
    void showRange(int startIndex, int count);

    /**
     * 设置刷新状态
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * 隐藏加载指示器
     */
    void hideLoading();

    /**
     * 设置加载更多状态
     */
    void setLoadingMore(boolean isLoadingMore);

    /**
     * 显示空状态视图
     */
    void showEmptyView();

    /**
     * 设置是否启用加载更多功能
     */
    void setLoadMoreEnabled(boolean isEnabled);

    /**
     * 重置状态到初始状态
     */
    void resetState();

    /**
     * 设置无更多数据状态
     */
    void setNoMoreData(boolean hasNoMoreData);

    /**
     * 显示网络错误视图
     */
    void showNetworkError();
}
