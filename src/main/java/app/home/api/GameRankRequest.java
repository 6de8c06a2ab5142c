/*
 * Request for the ranked game list. path() gives the endpoint under the inherited base URL, and
 * the TypeReference tells the parser to build ResponseBean<RankingBean>.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

public class GameRankRequest extends BaseRequest<ResponseBean<RankingBean>> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<RankingBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/FindGame/getGameListWithRank";
    }
}
