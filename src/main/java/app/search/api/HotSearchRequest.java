/*
 * Defines the hot_search call under UrlConfig.userUrl, whose response is read as a ResponseBean
 * wrapping HotSearchAndHistoryBean. The anonymous TypeReference subclass keeps the full generic
 * type, so Jackson can build the nested payload despite erasure.
 */
package app.search.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class HotSearchRequest extends BaseRequest<ResponseBean<HotSearchAndHistoryBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<HotSearchAndHistoryBean>>() {

        };
    }

    @Override
    public String getApiPath() {
        return "/v1/Essearch/hot_search";
    }
}
