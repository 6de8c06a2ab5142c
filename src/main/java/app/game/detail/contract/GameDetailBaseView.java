package app.game.detail.contract;

import android.content.Intent;

import core.base.MvpView;

/**
 * 游戏详情基础回调接口
 */
public interface GameDetailBaseView extends MvpView {

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 显示标题栏
     */
    void showTopBar();

    /**
     * 隐藏标题栏
     */
    void hideTopBar();

    /**
     * 设置下拉刷新是否可用
     *
     * @param enabled 是否可用
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * 完成下拉刷新
     */
    void finishRefresh();

    /**
     * 设置加载更多是否可用
     *
     * @param enabled 是否可用
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * 完成加载更多
     *
     * @param count 加载的条目数量
     */
    void finishLoadMore(int count);

    /**
     * 显示无网络错误页面
     */
    void showNetworkError();

    /**
     * 显示页面内容
     */
    void showContent();

    /**
     * 获取Intent
     *
     * @return Intent对象
     */
    Intent getPageIntent();

    /**
     * 更新进度
     *
     * @param progress 当前进度值
     * @param max      最大值
     */
    void updateProgress(int progress, int max);

    /**
     * 设置页面范围
     *
     * @param start 起始页
     * @param end   结束页
     */
    void setPageRange(int start, int end);

    /**
     * 设置无更多数据状态
     *
     * @param enabled 是否无更多数据
     */
    void setNoMoreData(boolean enabled);

}
