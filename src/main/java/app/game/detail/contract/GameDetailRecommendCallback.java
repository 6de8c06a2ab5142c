package app.game.detail.contract;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 游戏推荐回调接口
 */
public interface GameDetailRecommendCallback {

    /**
     * 推荐加载成功回调
     *
     * @param response 响应
     */
    void onRecommendLoaded(ResponseBean<GameDetailRecommendResponseBean> response);

    /**
     * 推荐失败回调
     *
     * @param response 响应
     */
    void onRecommendFailed(ResponseBean response);
}
