/*
 * Describes the user-host request for another user's comments, whose reply Jackson reads into a
 * ResponseBean holding OtherUserCommentResponseBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class OtherUserCommentRequest extends ApiRequest<ResponseBean<OtherUserCommentResponseBean>> {
    @Override
    public TypeReference getResponseType() {
        // Subclassing TypeReference keeps the payload type at runtime, so the data is not parsed
        // as an untyped map.
        return new TypeReference<ResponseBean<OtherUserCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/OtherUserPage/other_user_comment";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
