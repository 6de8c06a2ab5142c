/*
 * Describes the request for the full game list: the forum base URL plus a fixed path, with replies
 * parsed into ResponseBean<AllGameBean>.
 */
package app.community.games.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 描述：获取全部游戏
 */
public class AllGameRequest extends BaseRequest<ResponseBean<AllGameBean>> {
    @Override
    public String getBaseUrl() {
        return UrlConfig.forumUrl;
    }

    @Override
    public TypeReference<ResponseBean<AllGameBean>> createTypeReference() {
        // The empty anonymous subclass keeps the full generic type available to Jackson.
        return new TypeReference<ResponseBean<AllGameBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/Game/androidGameList";
    }
}
