/*
 * Receives the result of loading another user's played games: the typed response, or the raw
 * ResponseBean on error.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherUserPlayedGameCallback {

    void onGamesLoaded(ResponseBean<OtherUserPlayedGameResponseBean> responseBean);

    void onError(ResponseBean responseBean);
}
