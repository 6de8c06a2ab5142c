/*
 * Describes the forum-host request that follows a user; its reply is read as a plain ResponseBean
 * with no typed payload.
 */
package app.user.follow.api;

import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class FollowUserRequest extends ApiRequest<ResponseBean> {
    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the type for Jackson at runtime.
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/doFollow";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.forumHost;
    }
}
