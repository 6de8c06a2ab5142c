/*
 * Receives a follows-list load result: the typed MyFllowsBean response, or the raw ResponseBean on
 * error.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * description： 我的关注 -- 回调
 */
public interface MyFollowsCallback {
    void onError(ResponseBean responseBean);

    void onFollowsLoaded(ResponseBean<MyFllowsBean> followsRes);
}
