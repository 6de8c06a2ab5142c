/*
 * Reports the outcome of a request: success carries a ResponseBean typed with ChoicenessGameBean,
 * and failure carries a raw ResponseBean.
 */
package app.home.contract;

import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface ChoicenessCallback {

    void onSuccess(ResponseBean<ChoicenessGameBean> responseBean);

    void onFailure(ResponseBean responseBean);
}
