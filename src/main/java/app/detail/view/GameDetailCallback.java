/*
 * Delivers the outcome of a game detail request: the typed response on success and an untyped
 * ResponseBean on failure.
 */
package app.detail.view;

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface GameDetailCallback {
    void onSuccess(ResponseBean<GameDetailResponseBean> gameDetailResponse);

    void onFailure(ResponseBean gameDetailResponse);
}
