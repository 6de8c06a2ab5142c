/*
 * Callback pair for one request: success delivers a typed PlayingGameResponseBean response, while
 * failure delivers an untyped response.
 */
package app.playing.contract;

import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface PlayingListener {
    void onSuccess(ResponseBean<PlayingGameResponseBean> responseBean);
    void onFailure(ResponseBean responseBean);
}
