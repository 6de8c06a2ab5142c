/*
 * Defines the es_search call under UrlConfig.userUrl, whose response is read as a ResponseBean
 * wrapping SearchResultBean. The anonymous TypeReference subclass keeps the generic type that
 * erasure would otherwise drop for Jackson.
 */
package app.search.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class SearchResultRequest extends BaseRequest<ResponseBean<SearchResultBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<SearchResultBean>>() {

        };
    }

    @Override
    public String getApiPath() {
        return "/v1/Essearch/es_search";
    }
}
