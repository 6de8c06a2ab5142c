/*
 * Receives a fans-list load result: the typed MyFansinfoBean response, or the raw ResponseBean on
 * error.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * description： 我的粉丝 -- 回调
 */
public interface MyFansCallback {
    void onFansLoaded(ResponseBean<MyFansinfoBean> fansRes);

    void onError(ResponseBean responseBean);
}
