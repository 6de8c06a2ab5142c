/*
 * Request descriptor for the my-games endpoint, giving the base request its path and a Jackson
 * TypeReference for a ResponseBean of PlayingGameResponseBean. Unlike the other request paths
 * here, this path has no leading slash.
 */
package app.playing.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class MyGamesRequest extends BaseRequest<ResponseBean<PlayingGameResponseBean>> {
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<PlayingGameResponseBean>>(){};
    }
    @Override
    public String getUrl() {
        return "v1/homeapi/gameindex/myGames";
    }
}
