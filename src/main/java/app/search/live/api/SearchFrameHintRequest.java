/*
 * Describes the request for the hint word shown in the search box on the user host, with its
 * response parsed into a ResponseBean carrying SearchFrameHintBean data.
 */
package app.search.live.api;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

public class SearchFrameHintRequest extends ApiRequest<ResponseBean<SearchFrameHintBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/Essearch/randomCueWord";
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass records the full generic type so the data field deserializes as
        // SearchFrameHintBean.
        return new TypeReference<ResponseBean<SearchFrameHintBean>>() {
        };
    }

}
