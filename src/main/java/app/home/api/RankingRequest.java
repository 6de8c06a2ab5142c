/*
 * Describes the home ranking call: the request path, plus the type reference Jackson uses to read
 * the reply as a ResponseBean of RankingBean.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;

/**
 * 首页排行榜接口
 */
public class RankingRequest extends ApiRequest<ResponseBean<RankingBean>> {

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the nested generic type visible to Jackson at runtime.
        return new TypeReference<ResponseBean<RankingBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/FindGame/getGameListWithRank";
    }

}
