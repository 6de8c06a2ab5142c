/*
 * Callback contract for the game-selection request: one method for the loaded list, one for the
 * error response.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface GameSelectCallback {
    void onSelectError(ResponseBean responseBean);

    void onSelectLoaded(ResponseBean<GameSelectResponseBean> loaded);
}
