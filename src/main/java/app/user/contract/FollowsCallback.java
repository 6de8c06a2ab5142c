/*
 * Receives the follows list load: the parsed response on success, or the failed response.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface FollowsCallback {
    void onFollowsLoaded(ResponseBean<MyFllowsBean> bean);
    void onFollowsError(ResponseBean bean);
}
