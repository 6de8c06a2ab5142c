package app.game.detail.contract;

import core.base.MvpView;

/**
 * 游戏详情推荐界面接口
 */
public interface GameDetailRecommendView extends MvpView {

    /**
     * 没有更多数据时结束加载更多
     */
    void showEmptyView();

    /**
     * 完成加载更多
     *
     * @param hasMore 是否有更多数据
     */
    void finishLoadMore(boolean hasMore);

    /**
     * 显示推荐信息
     */
    void showRecommendList();

    /**
     * 显示推荐为空
     */
    void showRecommendEmpty();

    /**
     * 设置无更多数据
     *
     * @param hasMore 是否无更多数据
     */
    void setNoMoreData(boolean hasMore);

}
