/*
 * Describes the forum-host request for a user's fans, parsed as a ResponseBean wrapping
 * MyFansinfoBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class MyFansRequest extends ApiRequest<ResponseBean<MyFansinfoBean>> {
    @Override
    public TypeReference getResponseType() {
        // The anonymous TypeReference subclass keeps the nested generic type so Jackson can build
        // the payload.
        return new TypeReference<ResponseBean<MyFansinfoBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/fans";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.forumHost;
    }
}
