/*
 * Defines the follow call at /v1/User/doFollow on the forum host group. Its reply is parsed as a
 * raw ResponseBean with no typed payload.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class FollowUserRequest extends BaseRequest<ResponseBean> {
    @Override
    public String getHostType() {
        return UrlConfig.forumUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/doFollow";
    }
}
