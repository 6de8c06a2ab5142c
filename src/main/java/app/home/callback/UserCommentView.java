package app.home.callback;

import app.base.mvp.MvpView;

/**
 * 用户个人资料中心资料View
 *
 */
public interface UserCommentView extends MvpView {

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 设置刷新状态
     *
     * @param isRefreshing 是否刷新中
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 设置是否开启加载更多
     *
     * @param enable 是否开启
     */
    void setLoadMoreEnabled(boolean enable);

    /**
     * 显示无更多数据
     */
    void showLoadMoreEnd();

    /**
     * 显示加载失败状态
     */
    void showEmptyView();
}
