/*
 * Request descriptor for the enter-game endpoint, giving the base request its relative path and a
 * Jackson TypeReference for deserializing a ResponseBean that wraps EnterGameData.
 */
package app.playing.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.game.bean.EnterGameData;
import com.galravex.legendbox.network.bean.ResponseBean;

public class EnterGameRequest extends BaseRequest<ResponseBean<EnterGameData>> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<EnterGameData>>() {};
    }

    @Override
    public String getUrl() {
        return "/v1/homeapi/Gameindex/EnterGame";
    }

}
