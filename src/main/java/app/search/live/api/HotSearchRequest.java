/*
 * Describes the request for hot-search words and the search history on the user host, parsed into
 * a ResponseBean whose data is a HotSearchAndHistoryBean.
 */
package app.search.live.api;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

public class HotSearchRequest extends ApiRequest<ResponseBean<HotSearchAndHistoryBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/Essearch/hot_search";
    }

    @Override
    public TypeReference getResponseType() {
        // An anonymous TypeReference subclass survives erasure, so Jackson can build the nested
        // HotSearchAndHistoryBean data.
        return new TypeReference<ResponseBean<HotSearchAndHistoryBean>>() {
        };
    }

}
