/*
 * Defines the call at /v1/UserHomePage/user_page_comment on the user host group. The reply is
 * parsed into a ResponseBean of UserCommentResponseBean, and the anonymous TypeReference subclass
 * preserves the generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserCommentRequest extends BaseRequest<ResponseBean<UserCommentResponseBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<UserCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/user_page_comment";
    }
}
