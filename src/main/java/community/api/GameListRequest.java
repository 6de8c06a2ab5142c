/*
 * Describes the game list request: the forum host plus a fixed path, with the reply parsed into
 * ResponseBean<AllGameBean>.
 */
package community.api;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 获取游戏列表
 *
 */
public class GameListRequest extends ApiRequest<ResponseBean<AllGameBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.FORUM_HOST;
    }

    @Override
    public TypeReference<ResponseBean<AllGameBean>> getResponseType() {
        // The anonymous subclass keeps the full generic type, so Jackson can build the nested
        // bean.
        return new TypeReference<ResponseBean<AllGameBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/Game/androidGameList";
    }
}
