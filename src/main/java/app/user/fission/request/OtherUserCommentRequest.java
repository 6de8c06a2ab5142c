/*
 * Defines the call for another user's comments at /v1/OtherUserPage/other_user_comment on the user
 * host group. The reply is parsed into a ResponseBean of OtherUserCommentResponseBean, and the
 * anonymous TypeReference keeps that generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class OtherUserCommentRequest extends BaseRequest<ResponseBean<OtherUserCommentResponseBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<OtherUserCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/OtherUserPage/other_user_comment";
    }
}
