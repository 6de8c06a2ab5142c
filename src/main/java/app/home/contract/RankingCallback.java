package app.home.contract;

import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 排行榜数据加载回调接口
 */
public interface RankingCallback {
    /**
     * 排行榜数据加载成功回调
     */
    void onRankingLoaded(ResponseBean<RankingBean> response);
    
    /**
     * 数据加载失败回调
     */
    void onFailure(ResponseBean error);
}
