/*
 * Declares a two-method result callback: onSuccess gets a typed playing-game response, and
 * onFailure gets an untyped response.
 */
package app.playing.contract;

import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface PlayingGameCallback {

    void onSuccess(ResponseBean<PlayingGameResponseBean> response);

    void onFailure(ResponseBean response);
}
