/*
 * Describes the keyword search request sent to the user host, with its response parsed into a
 * ResponseBean carrying SearchResultBean data.
 */
package app.search.live.api;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

public class SearchRequest extends ApiRequest<ResponseBean<SearchResultBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/Essearch/es_search";
    }

    @Override
    public TypeReference getResponseType() {
        // Anonymous TypeReference keeps ResponseBean<SearchResultBean> intact past erasure for
        // Jackson.
        return new TypeReference<ResponseBean<SearchResultBean>>() {
        };
    }

}
