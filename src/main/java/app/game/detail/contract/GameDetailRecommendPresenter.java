package app.game.detail.contract;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendInfo;

import core.base.Presenter;

import java.util.List;

/**
 * 游戏详情推荐Presenter接口
 */
public interface GameDetailRecommendPresenter extends Presenter<GameDetailRecommendView> {

    /**
     * 加载下一页推荐
     */
    void loadNextPage();

    /**
     * 获取游戏列表
     *
     * @return 游戏列表
     */
    List<GameDetailRecommendInfo> getGameList();

    /**
     * 按厂商加载推荐
     *
     * @param type 厂商ID
     */
    void loadRecommendByFactory(int type);
}
