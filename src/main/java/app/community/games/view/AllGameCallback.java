/*
 * Receives the outcome of the all-games request: the parsed response on success, or the error
 * response on failure.
 */
package app.community.games.view;

import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface AllGameCallback {
    void onSuccess(ResponseBean<AllGameBean> responseBean);

    void onError(ResponseBean responseBean);
}
