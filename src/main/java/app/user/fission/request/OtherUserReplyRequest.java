/*
 * Defines the call at /v1/OtherUserPage/reply_other_content on the user host group. The reply is
 * parsed into a ResponseBean of OtherUserReplyResponseBean, and the anonymous TypeReference keeps
 * the full generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class OtherUserReplyRequest extends BaseRequest<ResponseBean<OtherUserReplyResponseBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<OtherUserReplyResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/OtherUserPage/reply_other_content";
    }
}
