/*
 * Receives the response listing games another user has played, or the response of a failed load.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherPlayedCallback {
    void onPlayedLoaded(ResponseBean<OtherUserPlayedGameResponseBean> bean);
    void onPlayedError(ResponseBean bean);
}
