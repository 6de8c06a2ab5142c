/*
 * Describes the user-host request for the user's own comments page, parsed into a ResponseBean
 * wrapping UserCommentResponseBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserCommentRequest extends ApiRequest<ResponseBean<UserCommentResponseBean>> {
    @Override
    public TypeReference getResponseType() {
        // An anonymous subclass keeps the full generic type for Jackson, which a plain class
        // literal would lose.
        return new TypeReference<ResponseBean<UserCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/user_page_comment";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
