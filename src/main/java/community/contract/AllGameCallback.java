/*
 * Receives the all-games request result: the parsed response on success, or the error response.
 */
package community.contract;

import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface AllGameCallback {

    void onSuccess(ResponseBean<AllGameBean> bean);

    void onError(ResponseBean bean);
}
