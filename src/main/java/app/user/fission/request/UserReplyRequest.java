/*
 * Defines the call at /v1/UserHomePage/user_reply on the user host group. The reply is parsed into
 * a ResponseBean of UserReplyResponseBean, and the anonymous TypeReference subclass keeps that
 * generic type available to Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserReplyRequest extends BaseRequest<ResponseBean<UserReplyResponseBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<UserReplyResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/user_reply";
    }
}
