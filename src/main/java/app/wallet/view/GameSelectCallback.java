package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * Callbacks for the game list request: a typed ResponseBean on success, a raw one on failure.
 */
public interface GameSelectCallback {
    void onGameSelectResult(ResponseBean<GameSelectResponseBean> bean);

    void onGameSelectFailed(ResponseBean response);
}
