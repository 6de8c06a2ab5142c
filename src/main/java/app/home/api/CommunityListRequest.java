/*
 * Request for the community list. Unlike the other requests here it overrides baseUrl with
 * UrlConfig.forumUrl, and its TypeReference parses the reply into ResponseBean<CommunityListBean>.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.CommunityListBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

public class CommunityListRequest extends BaseRequest<ResponseBean<CommunityListBean>> {
    @Override
    public String baseUrl() {
        return UrlConfig.forumUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<CommunityListBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/Community/getCommunityList";
    }
}
