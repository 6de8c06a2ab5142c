package app.home.contract;

import core.base.MvpView;

/**
 * 排行榜列表视图接口
 * 定义排行榜列表的UI操作方法
 * 
 */
public interface RankingListView extends MvpView {
    /**
     * 选择指定标签页
     * 
     * @param tabId 要选择的标签页ID
     */
    void selectTab(int tabId);
    
    /**
     * 完成刷新状态，停止刷新动画
     */
    public void finishRefresh();
    
    /**
     * 设置刷新状态
     * 
     * @param refreshing true-显示刷新动画，false-停止刷新动画
     */
    public void setRefreshing(boolean refreshing);
    
    /**
     * 设置加载更多状态
     * 
     * @param loadingMore true-显示加载更多动画，false-隐藏加载更多动画
     */
    public void setLoadingMore(boolean loadingMore);
    

    
    /**
     * 通知适配器指定范围的项目数据已变化
     * 
     * @param startIndex 起始位置索引
     * @param itemCount 变化的项目数量
     */
    public void notifyRange(int startIndex, int itemCount);
    
    /**
     * 显示加载状态
     */
    void showLoading();
    
    /**
     * 隐藏加载状态
     */
    void hideLoading();
    
    /**
     * 显示空数据状态
     */
    void showEmptyState();

    /**
     * 有数据时隐藏空页面
     */
    void hideEmpty();

    /**
     * 已加载到最后一页
     */
    void finishLoadMore();
    
    /**
     * 设置加载更多是否启用
     * 
     * @param enabled true-启用加载更多功能，false-禁用加载更多功能
     */
    void setLoadMoreEnabled(boolean enabled);
    
    /**
     * 重置各种状态到初始状态
     */
    void resetState();
    
    /**
     * 设置是否没有更多数据可加载
     * 
     * @param noMore true-没有更多数据，false-还有更多数据可加载
     */
    void setNoMoreData(boolean noMore);
}
