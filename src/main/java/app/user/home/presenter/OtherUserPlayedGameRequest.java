/*
 * Describes the request for another user's download records: the relative API path, the base URL
 * from UrlConfig.userUrl, and a Jackson TypeReference so the body is parsed as a ResponseBean
 * wrapping OtherUserPlayedGameResponseBean.
 */
package app.user.home.presenter;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class OtherUserPlayedGameRequest extends BaseRequest<ResponseBean<OtherUserPlayedGameResponseBean>> {
    @Override
    public String getApiPath() {
        return "/v1/OtherUserPage/user_download_record";
    }

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        // The anonymous subclass keeps the full generic type available at runtime for Jackson.
        return new TypeReference<ResponseBean<OtherUserPlayedGameResponseBean>>() {};
    }
}
