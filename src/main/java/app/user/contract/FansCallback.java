/*
 * Receives the fans list load: the parsed response on success, or the failed response.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface FansCallback {
    void onFansLoaded(ResponseBean<MyFansinfoBean> bean);
    void onFansError(ResponseBean bean);
}
