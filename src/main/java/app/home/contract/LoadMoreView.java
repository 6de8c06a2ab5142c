/*
 * View operations for screens with refresh and load more: progress, header and footer visibility,
 * the recent list and the empty state.
 */
package app.home.contract;

import core.base.MvpView;

/**
 * 加载更多和刷新接口
 * 定义所有需要刷新和加载更多功能的视图操作
 */
public interface LoadMoreView extends MvpView {
    /**
     * 显示刷新进度
     */
    void showRefreshProgress();
    
    /**
     * 隐藏刷新进度
     */
    void hideRefreshProgress();
    
    /**
     * 完成刷新
     */
    void finishRefresh();

    /**
     * 显示加载更多底部操作
     */
    void hideRecentlyList();
    
    /**
     * 设置底部操作可见性
     */
    void setFooterVisible(boolean visible);


    /**
     * Shows the empty-state view.
     */
    void showEmptyState();

    /**
     * 设置头部可见性
     */
    void setHeaderVisible(boolean visible);}
