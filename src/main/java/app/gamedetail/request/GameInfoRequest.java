/*
 * Pairs the gameInfo endpoint under gameindex with its response type; the reply is parsed as a
 * ResponseBean wrapping one GameDetailResponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class GameInfoRequest extends BaseRequest<ResponseBean<GameDetailResponseBean>> {

    /**
     * An anonymous TypeReference subclass preserves the generic type that erasure would drop.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailResponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/gameindex/gameInfo";
    }
}
