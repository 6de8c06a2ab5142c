/*
 * Describes the user-host request for another user's replies, read as a ResponseBean holding
 * OtherUserReplyResponseBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class OtherUserReplyRequest extends ApiRequest<ResponseBean<OtherUserReplyResponseBean>> {
    @Override
    public TypeReference getResponseType() {
        // The TypeReference subclass keeps the nested payload type so Jackson can build the reply
        // object instead of a map.
        return new TypeReference<ResponseBean<OtherUserReplyResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/OtherUserPage/reply_other_content";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
