/*
 * Reports the result of a recommendation request: the typed response when it loads and the raw
 * ResponseBean on error.
 */
package app.detail.view;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface RecommendCallback {
    void onRecommendLoaded(ResponseBean<GameDetailRecommendResponseBean> recommendResponse);

    void onRecommendError(ResponseBean recommendErrorResponse);
}
