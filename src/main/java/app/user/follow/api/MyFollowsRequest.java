/*
 * Describes the forum-host request for the users someone follows, read as a ResponseBean around
 * MyFllowsBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class MyFollowsRequest extends ApiRequest<ResponseBean<MyFllowsBean>> {
    @Override
    public TypeReference getResponseType() {
        // An anonymous subclass is needed because erasure would otherwise lose the MyFllowsBean
        // argument.
        return new TypeReference<ResponseBean<MyFllowsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/follows";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.forumHost;
    }
}
