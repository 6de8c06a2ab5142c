/*
 * Receives either a loaded featured-game response or a failed response.
 */
package app.home.contract;

import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 精选游戏数据回调接口
 */
public interface ChoicenessGameCallback {
    void onChoicenessLoaded(ResponseBean<ChoicenessGameBean> response);
    void onFailure(ResponseBean error);
}
