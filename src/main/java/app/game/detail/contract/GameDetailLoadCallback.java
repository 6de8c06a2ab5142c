package app.game.detail.contract;

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 游戏详情加载回调接口
 */
public interface GameDetailLoadCallback {

    /**
     * 游戏加载回调接口
     *
     * @param response 响应
     */
    void onGameDetailLoaded(ResponseBean<GameDetailResponseBean> response);

    /**
     * 游戏加载失败回调接口
     *
     * @param response 响应
     */
    void onGameDetailFailed(ResponseBean response);

}
