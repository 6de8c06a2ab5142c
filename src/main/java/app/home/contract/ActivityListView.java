package app.home.contract;

import android.content.Intent;

import core.base.MvpView;

/**
 * 活动列表视图接口
 * 定义Activity页面的UI操作方法
 * 
 */
public interface ActivityListView extends MvpView {
    
    /**
     * 显示加载状态
     */
    void showProgress();
    
    /**
     * 隐藏加载状态
     */
    void hideProgress();
    
    /**
     * 显示空数据状态
     */
    void showEmpty();
    
    /**
     * 显示错误状态
     */
    void showError();

    
    /**
     * 滚动到指定位置
     */
    void scrollToPosition(int position);
    
    /**
     * 设置刷新状态
     */
    void setRefreshing(boolean refreshing);
    
    /**
     * 设置加载更多状态
     */
    void setLoadingMore(boolean loading);
    
    /**
     * 显示Tab
     */
    void showTab(int tabId);
    
    /**
     * 设置是否还有更多数据
     */
    void setNoMoreData(boolean noMore);
    

    /**
     * 更新Adapter数据范围
     */
    void notifyRange(int startPosition, int itemCount);

    /**
    * 设置加载更多是否启用
    *
    * @param isFlag boolean
    */
    void setLoadMoreEnabled(boolean isFlag);

    /**
     * 获取启动参数
     * 
     * @return 包含启动参数的Intent对象
     */
    Intent getLaunchIntent();
}
