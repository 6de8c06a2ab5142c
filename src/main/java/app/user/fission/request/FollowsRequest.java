/*
 * Defines the follows-list call at /v1/User/follows on the forum host group, parsed into a
 * ResponseBean of MyFllowsBean. The anonymous TypeReference subclass keeps that generic type for
 * Jackson at runtime.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class FollowsRequest extends BaseRequest<ResponseBean<MyFllowsBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.forumUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<MyFllowsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/follows";
    }
}
