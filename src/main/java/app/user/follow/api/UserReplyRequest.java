/*
 * Describes the user-host request for the user's own replies, read as a ResponseBean holding
 * UserReplyResponseBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserReplyRequest extends ApiRequest<ResponseBean<UserReplyResponseBean>> {
    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the nested generic argument so the payload is built as
        // UserReplyResponseBean.
        return new TypeReference<ResponseBean<UserReplyResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/user_reply";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
